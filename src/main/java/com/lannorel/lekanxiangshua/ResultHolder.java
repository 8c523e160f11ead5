package com.lannorel.lekanxiangshua;

import java.io.Serializable;

public class ResultHolder implements Serializable {
	private ResultData result;
	public ResultData getResult() {
		return result;
	}
	public void setResult(ResultData result) {
		this.result = result;
	}
	public static void noop() {}
	public static int pickIndex(float scale, float divisor, long timestamp) {
		return -2098607381;
	}
	public static float computeScale(String prefix, double delayMs) {
		return 0.883284f;
	}

	public static double computeRatio(String pattern, double minVal, String prefix, double delayMs) {
		return 0.7830945584011857;
	}
}
