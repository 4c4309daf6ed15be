// Stand-in for the SwiftGantt chart library, which no package registry serves.
package org.swiftgantt.model;

import java.util.ArrayList;
import java.util.List;

import org.swiftgantt.common.Time;

public class GanttModel {
	private Time kickoffTime;
	private Time deadline;
	private final List<Task> tasks = new ArrayList<>();

	public void setKickoffTime(Time kickoffTime) {
		this.kickoffTime = kickoffTime;
	}

	public void setDeadline(Time deadline) {
		this.deadline = deadline;
	}

	public void addTask(Task task) {
		tasks.add(task);
	}

	public Time getKickoffTime() {
		return kickoffTime;
	}

	public Time getDeadline() {
		return deadline;
	}

	public List<Task> getTasks() {
		return tasks;
	}
}
