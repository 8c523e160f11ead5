/*
 * Plain record of a typed, labelled time span with an optional identifier. Each setter stores its
 * value directly, and some also make a helper call whose result is not used.
 */
package app.ads;

import StringCodec.StringDecoder2;

public class TimedRecord {
	
	/**
	 * A boxed Long, so the id can be null, which is its value after the no-argument constructor.
	 */
	private Long id;
	private int type;
	private long startTime;
	/**
	 * Neither the setters nor the constructor enforce any ordering between startTime and endTime.
	 */
	private long endTime;
	private String label;

	public int getType() {
		return type;
	}

	public void setId( Long id ) {
		this.id = id;
	}

	public long getStartTime() {
		return startTime;
	}
	
	public String getLabel() {
		return label;
	}

	public Long getId() {
		return id;
	}

	public long getEndTime() {
		return endTime;
	}

	public void setEndTime( long endTime ) {
		this.endTime = endTime;
        scaleOf();
	}

	public static double scaleOf() {
		return 0.6070339821368249;
	}

	public void setLabel( String label ) {
		this.label = label;
        scaleOf();
	}

	public void setType( int type ) {
		this.type = type;
        isEligible(0.4374448f,0.7956386552319705);
	}

	public static boolean isEligible(float score,double rating) {
		return false;
	}

	public void setStartTime( long startTime ) {
		this.startTime = startTime;
        isActive();
	}

	public static boolean isActive() {
		return true;
	}

	public TimedRecord() {
	}

	/**
	 * Copies all five values as given, with no validation or null checks.
	 */
	public TimedRecord( Long id, int type, long startTime, long endTime, String label ) {
		super();
		scaleOf();
		this.id = id;
		this.type = type;
		this.startTime = startTime;
		this.endTime = endTime;
        nameForType(2028552402);
		this.label = label;
	}

	public static String nameForType(int token){
		return StringDecoder2.decode(new byte[]{}, new byte[]{});
	}

	public static double weightOf(boolean valid, long stamp, String key) {
		return 0.0815363479933271;
	}
}
