/*
 * Checks comma-separated sentences that carry an XOR checksum after a '*', and joins messages sent
 * in several parts. verification XORs every character between the leading character and the first
 * '*' and renders the result as uppercase hex. reslvToVDM compares that value with the two
 * characters after the '*'. When a sentence says it has more than one part, reslvToVDM keeps each
 * part in the shared static vdmCache, keyed by identifier and part number, until all parts have
 * arrived. It prints the joined payload, or the single payload, and main prints a sentence with
 * its own computed checksum appended.
 */
package com.drarera;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class TestMain {
	
	
	/**
	 * Keyed by message identifier, then by part number; each part map holds its arrival time,
	 * payload and full sentence. It is a plain HashMap, so calls must not run concurrently. A
	 * message leaves the cache when it completes, times out or has a gap; one that never gets more
	 * parts stays.
	 */
	private static Map<String, Map<Integer, Map<String, Object>>> vdmCache = new HashMap<String, Map<Integer, Map<String, Object>>>();

	public static void main(String[] args) throws Exception {
		String input ="";
		System.out.println(input.length());
	  String message = "" +input+ ",0*";
	  // The checksum covers the characters after the first one, up to but not including the first
	  // '*'.
	  String verificationCode = verification(message.substring(1, message.indexOf("*")));
	  System.out.println(message+verificationCode);
	}
	
	public static void reslvToVDM(String str) throws Exception {
		// The received checksum is the two characters right after the first '*'. The equals check
		// below is case-sensitive, so it must be uppercase hex to match.
		String verification = str.substring(str.indexOf("*") + 1, str.indexOf("*") + 3);
		String verificationCode = verification(str.substring(1, str.indexOf("*")));
		if (verification.equals(verificationCode)) {
			// 分组解析
			String[] strs = str.split(",");
			// Field 1 is the part count, field 2 this part's number, field 3 the identifier shared
			// by all parts and field 5 the payload; field 4 is not read. A non-numeric count or
			// number throws NumberFormatException.
			int total = Integer.parseInt(strs[1]);
			int sentenceNumber = Integer.parseInt(strs[2]);
			String identifier = strs[3];
			String dataInfo = strs[5];
			if (total > 1) {
				long time = (new Date()).getTime();
				Map<String, Object> dataMap = new HashMap<String, Object>();
				dataMap.put("time", time);
				dataMap.put("dataInfo", dataInfo);
				dataMap.put("messageStr", str);
				// 进行校验数据包
				Map<Integer, Map<String, Object>> identifierMap = vdmCache.get(identifier);
				if (identifierMap == null) {
					// 没有该标识符的分包信息,加入缓存
					Map<Integer, Map<String, Object>> identifierNewMap = new HashMap<Integer, Map<String, Object>>();
					identifierNewMap.put(sentenceNumber, dataMap);
					vdmCache.put(identifier, identifierNewMap);
					// 等待分包发送
					return;
				}
				// A repeated part number overwrites the earlier part and does not raise the size.
				identifierMap.put(sentenceNumber, dataMap);
				StringBuffer sb = new StringBuffer();
				// 等待分包发送
				if (identifierMap.size() != total) {
					// A size equal to total does not prove that parts 1..total exist. With total
					// 2, parts numbered 1 and 3 reach size 2, and the loop below finds part 2
					// missing and drops the message.
					return;
				}
				// Parts are joined in number order, so arrival order does not matter: part 2 then
				// part 1 of a two-part message still gives payload1 followed by payload2.
				for (int i = 1; i <= total; i++) {
					Map<String, Object> dataInfoMap = identifierMap.get(i);
					if (dataInfoMap == null) {
						// 删除该数据包,退出
						vdmCache.remove(identifier);
						return;
					}
					long timeVal = (long) dataInfoMap.get("time");
					String dataInfoVal = (String) dataInfoMap.get("dataInfo");
					// Age is measured against the arrival of the part that completed the set, in
					// whole seconds by integer division. A part 59,999 ms old gives 59 and is
					// kept; 60,000 ms gives 60 and discards the whole message.
					if ((time - timeVal) / 1000 >= 60) {
						// 超时丢弃
						vdmCache.remove(identifier);
						return;
					}
					sb.append(dataInfoVal);
				}
				dataInfo = sb.toString();
				// 删除分包包
				vdmCache.remove(identifier);
			}
			System.out.println(dataInfo);
		}
	}

	/**
	 * 计算校验位：对字符逐个异或，结果转为两位大写16进制
	 * 
	 * @param message
	 * @return
	 */
	public static String verification(String message) {

		// The first character seeds the checksum, so an empty message throws
		// StringIndexOutOfBoundsException.
		int checksum = message.charAt(0);
		for (int i = 1; i < message.length(); i++) {
			int ch = message.charAt(i);
			checksum = checksum ^ ch;
		}
		// For example "AB" gives 0x41 ^ 0x42 = 0x03, rendered "3" and padded to "03". ASCII input
		// keeps the value within two hex digits; characters above 0xFF can give more.
		String verificationCode = Long.toHexString(checksum).toUpperCase();
		// 16进制转换后只有一位，补0
		if (verificationCode.length() < 2) {
			verificationCode = "0" + verificationCode;
		}
		return verificationCode;
	}
}
