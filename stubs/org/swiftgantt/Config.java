// Stand-in for the SwiftGantt chart library, which no package registry serves.
package org.swiftgantt;

import java.awt.Color;

public class Config {
	Color workingTimeBackColor;
	int timeUnitWidth;
	/** First and last working day, as Calendar numbers: 1 = Sunday to 7 = Saturday. */
	int[] workingDaysSpanOfWeek;

	public void setWorkingTimeBackColor(Color workingTimeBackColor) {
		this.workingTimeBackColor = workingTimeBackColor;
	}

	public void setTimeUnitWidth(int timeUnitWidth) {
		this.timeUnitWidth = timeUnitWidth;
	}

	public void setWorkingDaysSpanOfWeek(int[] workingDaysSpanOfWeek) {
		this.workingDaysSpanOfWeek = workingDaysSpanOfWeek;
	}
}
