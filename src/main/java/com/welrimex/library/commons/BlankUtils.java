/*
 * Static helpers for formatting money, building storage folder paths, reading Intent extras,
 * rolling random integers and rounding. The money formatters rely on round, and formatToAccounting
 * chooses between the ten-thousand-based and the millions-based format by Constants.GAME_LANGUAGE.
 * The random helpers all build on getRandomValue.
 */
package com.welrimex.library.commons;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;

import com.welrimex.bm17.model.Constants;

import java.io.File;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/*
 * 		UTILS
 */
public class BlankUtils {
	// CONSTANTS
	private static final int DEFAULT_DECIMALS = 2;
	
	// TRANSFORM
	public static String formatToDollarM(Integer number) {
		// For example, 12,345,678 becomes 12.345678, which rounds to 12.35 and gives "12.35M".
		return NumberFormat.getNumberInstance(Locale.US).format(round((double)number/1000000)) + "M";
	}
	
	public static String formatToAccounting(Integer number) {
		String result = formatToRMB(number);
		// A language value of 0 keeps the ten-thousand-unit format, and any other value switches
		// to millions.
		if(Constants.GAME_LANGUAGE!=0){
			result = formatToDollarM(number);
		}
		return result;
	}
	
	public static String formatToDollar(Integer number) {
		return NumberFormat.getNumberInstance(Locale.US).format(number) + " $";
	}

	public static String formatToDollarMBak(Integer number) {
		return "" + NumberFormat.getNumberInstance(Locale.US).format(number);
	}	
	
	
	public static String formatToRMB(Integer number) {
		StringBuilder result = new StringBuilder();
		// Divides into units of 10,000. For example, 1,234,567,890 gives iVal 123456, so yi is 12
		// and wan is 3456. Any remainder under 10,000 is dropped, so 5,000 gives 0 before the 万
		// unit.
		int iVal = number/10000;
		if (iVal >= 10000) {
			int yi = (iVal-iVal%10000)/10000;
			result.append(BlankObj.toString(yi)).append("亿");
			int wan = number/10000%10000;
			if (wan != 0) result.append(BlankObj.toString(wan)).append("万");
		}
		else{
			result.append(BlankObj.toString(iVal)).append("万");
		}
		return result.toString();
	}

	// DEFAULT FOLDER
	public static String getDefaultAppFolder(Context context) {
		// The folder is named after the application label on external storage.
		String sdcard = Environment.getExternalStorageDirectory() + File.separator + context.getString(context.getApplicationInfo().labelRes);
		File file = new File(sdcard);
		if (!file.exists()) file.mkdir();
		return sdcard;
	}
	
	public static String getDefaultCsvFolder(Context context) {
		// getDefaultAppFolder runs first so the parent exists, because mkdir creates only the last
		// path level.
		String sdcard = getDefaultAppFolder(context) + File.separator + "CSV";
		File file = new File(sdcard);
		if (!file.exists()) file.mkdir();
		return sdcard;
	}
	
	public static String getDefaultDatabaseFolder(Context context) {
		String sdcard = getDefaultAppFolder(context) + File.separator + "DB";
		File file = new File(sdcard);
		if (!file.exists()) file.mkdir();
		return sdcard;
	}	
	
	// GET FROM INTENT
	public static Integer getIntegerOfIntent(Activity activity, String name) {
		Integer number = null;
		Intent intent = activity.getIntent();
		if (intent != null) {
			Bundle bundle = intent.getExtras();
			// Bundle.getInt returns 0 for a missing key, so null comes back only when there is no
			// Intent or no extras.
			if (bundle != null) number = bundle.getInt(name);
		}
		return number;
	}
	
	// RANDOM
	public static Integer getRandomValue(Integer min, Integer max){
		// Math.random lies in [0,1), so the result spans min to max inclusive. For example, min 1
		// and max 6 gives 1 to 6.
		return (int) Math.floor(Math.random() * ((max - min) + 1) + min);
	}
	
	public static Integer getRandomValueExplosion(Integer min, Integer max){
		int value = getRandomValue(min, max);
		if (value == max) {
			// Each roll of max adds another roll. For example, 6 followed by 4 gives 10.
			value += getRandomValueExplosion(min, max);
		}
		return value;
	}

	public static Integer getRandomValueGauss(Integer min, Integer max){
		return getRandomValueGauss(min, max, 3, 2);
	}
		
	public static Integer getRandomValueGauss(Integer min, Integer max, int number, int position){
		List<Integer> list = new ArrayList<Integer>();
		for (int i=0; i<number; i++) list.add(getRandomValue(min, max));
		Collections.sort(list);
		// Returns the position-th smallest roll, counting from 1, and clamps to the largest roll
		// when position exceeds number. The default of 3 rolls with position 2 gives the median.
		int aux = position <= number ? position - 1 : number - 1;
		return list.get(aux);
	}
	
	public static Integer getRandomValues(Integer min, Integer max, int number){
		int value = 0;
		// Sums number rolls, so a number of 0 gives 0.
		for (int i=0; i<number; i++) value += getRandomValue(min, max);
		return value;
	}
	
	// GET FROM INTENT
	public static String getStringOfIntent(Activity activity, String name) {
		String result = null;
		Intent intent = activity.getIntent();
		if (intent != null) {
			Bundle bundle = intent.getExtras();
			// Bundle.getString returns null for a missing key.
			if (bundle != null) result = bundle.getString(name);
		}
		return result;
	}

	// IS EMPTY
	public static Boolean isNullOrEmpty(String string) {
		// Whitespace-only strings do not count as empty.
		return string == null || "".equals(string);
	}

	// ROUND
	public static Double round(double number) {
		return round(number, DEFAULT_DECIMALS);
	}
	
	public static Double round(double number, int decimals) {
		int _10e = (int) Math.pow(10, decimals);
		// Math.rint rounds halves to even. For example, 0.125 with 2 decimals becomes 12.5, then
		// 12, giving 0.12.
		return Math.rint(_10e * number) / _10e;
	}
}
