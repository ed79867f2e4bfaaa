/*
 * Plain mutable holder of two flags and two text values, with only getters, setters and toString
 * and no logic of its own.
 */
package com.pelridor.xchat_core.room.bean.background;

public class CustomBackgroundInfo {
	private boolean sign;
	private String day;
	/**
	 * Stored as text rather than a number, so a caller must parse it before any arithmetic.
	 */
	private String price;
	private boolean cpSign;

	public String getDay() {
		return day;
	}

	public String getPrice() {
		return price;
	}

	public boolean isCpSign() {
		return cpSign;
	}

	public boolean isSign() {
		return sign;
	}

	public void setCpSign(boolean cpSign) {
		this.cpSign = cpSign;
	}

	public void setDay(String day) {
		this.day = day;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public void setSign(boolean sign) {
		this.sign = sign;
	}

	/**
	 * Prints sign, day and price only; cpSign does not appear in this string.
	 */
	@Override
	public String toString() {
		return "CustomBackgroundInfo{" +
				"sign=" + sign +
				", day='" + day + '\'' +
				", price='" + price + '\'' +
				'}';
	}
}
