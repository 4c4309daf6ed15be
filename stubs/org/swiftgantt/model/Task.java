// Stand-in for the SwiftGantt chart library, which no package registry serves.
package org.swiftgantt.model;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.swiftgantt.common.Time;

public class Task {
	private final String name;
	private final Time start;
	private final Time end;
	private Color backcolor;
	private final List<Task> subTasks = new ArrayList<>();

	public Task(String name, Time start, Time end) {
		this.name = name;
		this.start = start;
		this.end = end;
	}

	public void setBackcolor(Color backcolor) {
		this.backcolor = backcolor;
	}

	public void add(Task[] tasks) {
		subTasks.addAll(Arrays.asList(tasks));
	}

	public String getName() {
		return name;
	}

	public Time getStart() {
		return start;
	}

	public Time getEnd() {
		return end;
	}

	public Color getBackcolor() {
		return backcolor;
	}

	public List<Task> getSubTasks() {
		return subTasks;
	}
}
