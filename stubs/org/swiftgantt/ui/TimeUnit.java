// Stand-in for the SwiftGantt chart library, which no package registry serves.
package org.swiftgantt.ui;

public enum TimeUnit {
	Day
}
