/*
 * Tests CopyTest, which reads a schedule file of space-separated job numbers, splits each line
 * into runs of one job with getData, and writes a Gantt chart PNG through main, colouring each job
 * with getColor. The two main tests check the pixels of the written image and the failures on bad
 * input or output, while the third checks the runs getData returns. CopyTest keeps a static
 * lineNumber that main depends on, so each test resets it to 0 before calling main.
 */
package copy;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.imageio.ImageIO;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class CopyTestTest {
	/**
	 * The rule gives each test a fresh temporary folder and deletes it afterwards, so the fixed
	 * file names used by different tests do not clash.
	 */
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void mainDrawsEachJobOfTheScheduleInItsColour() throws Exception {
		File schedule = folder.newFile("gtt.txt");
		Files.write(schedule.toPath(), Arrays.asList("1 1 2 0 3", "4 4 0 0 1"), StandardCharsets.UTF_8);
		File png = new File(folder.getRoot(), "gantt2.png");
		// lineNumber is static and survives between calls in the same JVM, so it is reset here to
		// keep a count from an earlier test from carrying into this run.
		CopyTest.lineNumber = 0;
		CopyTest.main(new String[] { schedule.getPath(), png.getPath() });

		BufferedImage image = ImageIO.read(png);
		Set<Integer> colours = new HashSet<>();
		// Every pixel is scanned into a set, so the test only checks which colours appear and not
		// where the bars are drawn.
		for (int x = 0; x < image.getWidth(); x++) {
			for (int y = 0; y < image.getHeight(); y++) {
				colours.add(image.getRGB(x, y));
			}
		}
		for (int job = 1; job <= 4; job++) {
			assertTrue("job " + job, colours.contains(CopyTest.getColor(job).getRGB()));
		}
		// Job 6 is not in the schedule, so its colour must not appear anywhere in the chart.
		assertFalse(colours.contains(CopyTest.getColor(6).getRGB()));
	}

	@Test
	public void mainFailsWhenTheScheduleOverflowsOrTheChartCannotBeWritten() throws Exception {
		File schedule = folder.newFile("gtt.txt");
		// The schedule has 101 identical lines, and main is expected to throw once the schedule
		// has more lines than it accepts.
		Files.write(schedule.toPath(), Collections.nCopies(101, "1 2"), StandardCharsets.UTF_8);
		CopyTest.lineNumber = 0;
		assertThrows(RuntimeException.class, () -> CopyTest.main(new String[] { schedule.getPath(), new File(folder.getRoot(), "a.png").getPath() }));
		Files.write(schedule.toPath(), Arrays.asList("1 2"), StandardCharsets.UTF_8);
		CopyTest.lineNumber = 0;
		// The folder "no" is never created, so writing the PNG fails, and main is expected to
		// throw a RuntimeException.
		assertThrows(RuntimeException.class, () -> CopyTest.main(new String[] { schedule.getPath(), new File(folder.getRoot(), "no/b.png").getPath() }));
	}

	@Test
	public void getDataSplitsEachLineIntoRunsOfOneJob() {
		// getData returns two parallel lists: data[0] holds the job number of each run and data[1]
		// holds that run's length, with one array per input line in input order.
		List[] data = CopyTest.getData(new String[] { "1 1 2 2 3", "1 0 0 2 2", "4 4 4 4 4" });
		List<int[]> numbers = data[0];
		List<int[]> lengths = data[1];
		// the job changes on the last token
		assertArrayEquals(new int[] { 1, 2, 3 }, numbers.get(0));
		assertArrayEquals(new int[] { 2, 2, 1 }, lengths.get(0));
		// a run of 0 stays a run of its own
		assertArrayEquals(new int[] { 1, 0, 2 }, numbers.get(1));
		assertArrayEquals(new int[] { 1, 2, 2 }, lengths.get(1));
		// one job throughout
		assertArrayEquals(new int[] { 4 }, numbers.get(2));
		assertArrayEquals(new int[] { 5 }, lengths.get(2));
	}
}
