/*
 * Reads a schedule text file in which each line gives, per day, the job number running on one
 * machine, and draws it as a Gantt chart image. main runs getText, getData and generateGantt in
 * that order. getText loads the lines, and getData collapses each line into runs of equal job
 * numbers with their lengths. generateGantt then lays those runs end to end, starting today, as
 * subtasks of one task per machine.
 */
package copy;

import java.awt.Color;
import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.swiftgantt.Config;
import org.swiftgantt.GanttChart;
import org.swiftgantt.common.Time;
import org.swiftgantt.model.GanttModel;
import org.swiftgantt.model.Task;
import org.swiftgantt.ui.TimeUnit;

public class CopyTest {
	/* 文件行数*/
	public static int lineNumber = 0;
	/* Schedule file and chart image; the first and second command-line arguments replace them. */
	public static String pathname = "C:\\Users\\user01\\Desktop\\大三下课程设计\\gtt.txt"; // 绝对路径
	public static String filePath = "C:\\Users\\user01\\Desktop\\大三下课程设计\\gantt2.png";

	public static void main(String[] args){
		long beginTime = System.currentTimeMillis();
		// Arguments replace the default paths before any file is opened.
		if (args.length > 0) pathname = args[0];
		if (args.length > 1) filePath = args[1];
		String[] text = getText();
		List[] data = getData(text);
		List<int[]> projectNumberList = data[0];
		List<int[]> projectTimeList = data[1];
		generateGantt(projectNumberList,projectTimeList);
		long endTime = System.currentTimeMillis();
		System.out.println(endTime - beginTime +"毫秒");
	}
	/**
	 * 函数功能：读入文件到String[]中
	 * @return String[] text
	 */
	public static String[] getText(){
		// The buffer holds at most 100 lines; lineNumber counts the filled slots, and the copy
		// below trims the array to that count.
		String []lines = new  String[100];
		String[] text;
		try {
			try (FileReader reader = new FileReader(pathname);
				 BufferedReader br = new BufferedReader(reader)
			) {
				String line;
				while ((line = br.readLine()) != null) {
					// 一次读入一行数据
					lines[lineNumber] = line;
					lineNumber++;
				}
			}
		} catch (Exception e) {
			// Any read failure is rethrown unchecked, so main stops before parsing.
			throw new RuntimeException(e);
		}
		text = new String[lineNumber];
		for(int i = 0;i < text.length;i++){
			text[i] = lines[i];

		}
		return text;
	}

    /**
     * 函数功能：
     * @ret ：存放
     *        List[0]---（每行工件号）
     *        List[1]---（每行工件号对应的工件耗时）
     */
	public static List[] getData(String[] text){
		List[] ret = new List[2];
		List<int[]> projectNumberList = new ArrayList<>();
		List<int[]> projectTimeList= new ArrayList<>();
		//text[i].split(" ").length ----（m）--每行工件数量
		int len = text[0].split(" ").length;
		for(int i = 0;i < text.length;i++){
			String[] str = text[i].split(" "); //空格分隔每行x等于一个str数组m个数字分隔
			int[] numberBuffer = new int[len];	//每机器工件号
			int k1 = 0;
			int[] timeBuffer = new int[len];  //每机器工件耗时
			int k2 = 0;
			int runLength = 0;	//"长度"多少天

			int runNumber = Integer.parseInt(str[0]);	//临时工件号



			// Each row is run-length encoded: for "1 1 2 2 2", a run closes at j=2 (job 1, 2 days)
			// and another at the last element (job 2, 3 days), giving numbers [1,2] and times
			// [2,3].
			for(int j = 0;j < len;j++){
				int number = Integer.parseInt(str[j]);

				//runLength代表"长度"多少天

				if(runNumber != number){ //runNumber与number不等
					// A change on the last element closes the open run and writes that element as
					// its own run of length 1: "1 1 2" gives [1,2] and [2,1].
					if(j == len - 1){
						numberBuffer[k1] = runNumber;
						timeBuffer[k2] = runLength;
						// 最后一个元素自成一段，耗时1
						k1 = k1 + 1;
						k2 = k2 + 1;
						numberBuffer[k1] = number;
						timeBuffer[k2] = 1;

					}
					else{
						numberBuffer[k1] = runNumber;	//记录上一段的工件号
						k1 = k1 + 1;
						runNumber = number;
						timeBuffer[k2] = runLength;
						k2 = k2 + 1;
						runLength = 1;
					}
				}
				else{
					runLength = runLength + 1;
					// At the last element the open run is written without advancing k1, so k1 + 1
					// is always the run count.
					if(j == len - 1){
						numberBuffer[k1] = runNumber;
						timeBuffer[k2] = runLength;

					}
				}
			}
			int[] numbers = new int[k1 + 1];
			int[] times = new int[k2 + 1];
			// k1 and k2 advance together, so both arrays share the length k1 + 1.
			for(int j = 0;j < k1+1;j++){
				numbers[j] = numberBuffer[j];
				times[j] = timeBuffer[j];

			}
			projectNumberList.add(numbers);
			projectTimeList.add(times);
		}
		ret[0] = projectNumberList;
		ret[1] = projectTimeList;
 		return ret;
	}

	/**
	 * 函数功能：生成甘特图
	 * @return 无
	 */
	public static void generateGantt(List<int[]>projectNumberList,List<int[]>projectTimeList){
			GanttChart gantt = new GanttChart();
			gantt.setTimeUnit(TimeUnit.Day);
		Config config = gantt.getConfig();
		config.setWorkingTimeBackColor(Color.GRAY);
		config.setTimeUnitWidth(50);	//甘特图时间单位宽度
		config.setWorkingDaysSpanOfWeek(new int[] { Calendar.SUNDAY, Calendar.SATURDAY }); // 设置工作日范围

		GanttModel model = new GanttModel();

		Calendar cal = Calendar.getInstance();
		int year = cal.get(Calendar.YEAR);
		int month = cal.get(Calendar.MONTH) + 1;
		int day = cal.get(Calendar.DAY_OF_MONTH);

		model.setKickoffTime(new Time(year, month, day));	//开始时间

		// The chart length comes from the first row only; its run lengths sum to that row's token
		// count.
		int totalDays = 0;	//总耗时天数
		int[] firstTimes = projectTimeList.get(0);
		for(int i = 0;i < firstTimes.length;i++){
			totalDays = totalDays + firstTimes[i];
		}
		// The deadline is built by adding the day count straight to the day-of-month field.
		model.setDeadline(new Time(year, month, day + totalDays));

		int machineCount = projectNumberList.size();
		Task[] taskGroup = new Task[machineCount];	//甘特图创建


		for(int p = 0;p < taskGroup.length;p++){
			// Each machine gets a parent task spanning the whole chart, with its jobs as subtasks.
			taskGroup[p] = new Task("机器" + (p + 1), new Time(year, month, day), new Time(year,
					month, day + totalDays));
			int beginTime = day;
			int endTime = 0;
			Task task = null;
			int m = 0;
			int[] numbers = projectNumberList.get(p);
			int jobCount = countNonZero(numbers)	; //删除 0后工件数
			int[] times = projectTimeList.get(p);
			Task[] tasks = new Task[jobCount];	//不放入零的子任务数组,一个任务执行多个小任务

			for(int p1 = 0;p1 < numbers.length;p1++){
				endTime = beginTime + times[p1];
				// Job number 0 marks idle time: it moves beginTime forward but makes no subtask,
				// which is why tasks is sized by countNonZero and m fills it exactly.
				if(numbers[p1] != 0) {
					task = new Task("工件" + numbers[p1], new Time(year, month, beginTime), new Time(year, month,
							endTime));
					task.setBackcolor(getColor(numbers[p1])); //设置 工件颜色

					tasks[m] = task;
					m = m + 1;
				}
				beginTime = endTime;
			}
			taskGroup[p].add(tasks);
			model.addTask(taskGroup[p]);	//模型加入一个任务 --- 任务1 任务2 任务3 - - 任务m
			gantt.setModel(model);
		}


		try {
			// Any I/O failure while writing the image is rethrown unchecked, as in getText.
			gantt.generateImageFile(filePath);
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Job numbers 1 to 9 map to fixed colors; any other number falls back to light gray.
	 */
	public static Color getColor(int i){
		if(i == 9) return Color.white;
		if(i == 1){
			return Color.RED;
		}
		if(i == 2){
			return Color.BLUE;
		}
		if(i == 3){
			return Color.GREEN;
		}
		if(i == 4){
			return Color.PINK;
		}
		if(i == 5){
			return Color.GRAY;
		}
		if(i == 6){
			return Color.ORANGE;
		}
		if(i == 7){
			return Color.BLACK;
		}
		if(i == 8){
			return Color.DARK_GRAY;
		}
		return Color.lightGray;
	}
	// 返回非0元素的个数，作用是为方便画甘特图生成数组除去子数组0的元素
	public static int countNonZero(int[] numbers){
			int jobCount = 0;	//删除 0后工件数
			for(int p = 0;p < numbers.length;p++){
				if(numbers[p] != 0){
					jobCount = jobCount + 1;
				}
			}
			return jobCount;
		}



}
