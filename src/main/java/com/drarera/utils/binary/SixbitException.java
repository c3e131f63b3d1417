/*
 * Checked exception with a message, for failures during SixBit encoding.
 */
package com.drarera.utils.binary;

/**
 * SixBit编码过程中可能出现的异常
 */
public class SixbitException extends Exception {

	private static final long serialVersionUID = 1L;

	public SixbitException(String msg) {
		super(msg);
	}
}
