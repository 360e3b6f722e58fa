/*
 * Times code in wall-clock milliseconds: start records a static start time, elapsed prints and
 * returns the time since it.
 */
package Network;

public final class Stopwatch {
	private static long startTime = 0, endTime = 0;
	
	public static long start(){
		return startTime = System.currentTimeMillis();
	}
	
	public static long elapsed(String text){
		endTime = System.currentTimeMillis();
		// Without a prior start this counts from the epoch, since startTime begins at 0.
		long newTime = (endTime - startTime);
		System.out.println("result time : " + text + " " + newTime);
		return newTime;
	}
}
