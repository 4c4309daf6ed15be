// Stand-in for the SwiftGantt chart library, which no package registry serves.
package org.swiftgantt.common;

import java.time.LocalDate;

public class Time {
	private final LocalDate date;

	/** Month runs 1 to 12; a day past the month's end rolls into the next month. */
	public Time(int year, int month, int day) {
		date = LocalDate.of(year, month, 1).plusDays(day - 1);
	}

	public LocalDate getDate() {
		return date;
	}
}
