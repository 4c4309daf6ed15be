// Stand-in for the SwiftGantt chart library, which no package registry serves.
// It draws the model with java.awt and writes it as a PNG, one column a day.
package org.swiftgantt;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.time.LocalDate;
import java.util.List;

import javax.imageio.ImageIO;

import org.swiftgantt.common.Time;
import org.swiftgantt.model.GanttModel;
import org.swiftgantt.model.Task;
import org.swiftgantt.ui.TimeUnit;

public class GanttChart {
	private static final int ROW_HEIGHT = 30;
	private static final int LABEL_WIDTH = 100;
	private final Config config = new Config();
	private GanttModel model;

	/** Only days are drawn. */
	public void setTimeUnit(TimeUnit timeUnit) {
	}

	public Config getConfig() {
		return config;
	}

	public void setModel(GanttModel model) {
		this.model = model;
	}

	public void generateImageFile(String path) throws IOException {
		LocalDate kickoff = model.getKickoffTime().getDate();
		int days = column(model.getDeadline(), kickoff);
		List<Task> rows = model.getTasks();
		int width = LABEL_WIDTH + days * config.timeUnitWidth;
		int height = (rows.size() + 1) * ROW_HEIGHT;
		BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
		Graphics2D g = image.createGraphics();
		g.setColor(Color.WHITE);
		g.fillRect(0, 0, width, height);
		for (int d = 0; d < days; d++) {
			LocalDate date = kickoff.plusDays(d);
			int x = LABEL_WIDTH + d * config.timeUnitWidth;
			int dayOfWeek = date.getDayOfWeek().getValue() % 7 + 1;
			if (dayOfWeek >= config.workingDaysSpanOfWeek[0] && dayOfWeek <= config.workingDaysSpanOfWeek[1]) {
				g.setColor(config.workingTimeBackColor);
				g.fillRect(x, ROW_HEIGHT, config.timeUnitWidth, height - ROW_HEIGHT);
			}
			g.setColor(Color.BLACK);
			g.drawString(date.getMonthValue() + "-" + date.getDayOfMonth(), x + 4, ROW_HEIGHT - 10);
			g.drawLine(x, 0, x, height);
		}
		for (int r = 0; r < rows.size(); r++) {
			int y = (r + 1) * ROW_HEIGHT;
			g.setColor(Color.BLACK);
			g.drawLine(0, y, width, y);
			g.drawString(rows.get(r).getName(), 4, y + 20);
			for (Task bar : rows.get(r).getSubTasks()) {
				int x = LABEL_WIDTH + column(bar.getStart(), kickoff) * config.timeUnitWidth;
				int barWidth = (column(bar.getEnd(), kickoff) - column(bar.getStart(), kickoff)) * config.timeUnitWidth;
				g.setColor(bar.getBackcolor());
				g.fillRect(x, y + 4, barWidth, ROW_HEIGHT - 8);
				g.setColor(Color.BLACK);
				g.drawRect(x, y + 4, barWidth, ROW_HEIGHT - 8);
				g.drawString(bar.getName(), x + 4, y + 20);
			}
		}
		g.dispose();
		ImageIO.write(image, "png", new File(path));
	}

	/** Days from the kickoff to the given time. */
	private static int column(Time time, LocalDate kickoff) {
		return (int) (time.getDate().toEpochDay() - kickoff.toEpochDay());
	}
}
