/*
 * Static lookup and formatting helpers that hold no state, so call order never matters. Most
 * methods are switch tables that turn a small int code into a name, a message or another code. The
 * strict tables run `throw null`, which raises NullPointerException for any code outside their
 * cases. getAnchorNameSafe and getBarrierTypeName instead return the string "null". The remaining
 * methods are two linear float transforms and thin wrappers for StringBuilder appends, view
 * visibility, wheel ranges and logging. ScreenFilterAdapter uses the visibility wrapper.
 */
package app.adapter;

import app.adapter2.ItemViewHolder;
import android.util.Log;

import cn.jzvd.Jzvd;

import com.bigkoo.pickerview.adapter.NumericWheelAdapter;
import com.contrarywind.view.WheelView;

public final class CommonUtils
{
	/**
	 * Accepts codes 1 to 15. Any other code throws NullPointerException, where getAnchorNameSafe
	 * returns "null" instead.
	 */
	public static java.lang.String getAnchorName(int anchor)
	{
		switch(anchor)
		{
			case 1:
			return "ALL";
			case 2:
			return "TOP_LEFT";
			case 3:
			return "TOP_RIGHT";
			case 4:
			return "BOTTOM_LEFT";
			case 5:
			return "BOTTOM_RIGHT";
			case 6:
			return "TOP";
			case 7:
			return "BOTTOM";
			case 8:
			return "LEFT";
			case 9:
			return "RIGHT";
			case 10:
			return "OTHER_TOP_LEFT";
			case 11:
			return "OTHER_TOP_RIGHT";
			case 12:
			return "OTHER_BOTTOM_LEFT";
			case 13:
			return "OTHER_BOTTOM_RIGHT";
			case 14:
			return "DIAGONAL_FROM_TOP_LEFT";
			case 15:
			return "DIAGONAL_FROM_TOP_RIGHT";
			default:
			throw null;
		}
		
	}

	/**
	 * Same table as getAnchorName, but an unknown code returns the four-letter text "null", not a
	 * null reference.
	 */
	public static java.lang.String getAnchorNameSafe(int anchor)
	{
		switch(anchor)
		{
			case 1:
			return "ALL";
			case 2:
			return "TOP_LEFT";
			case 3:
			return "TOP_RIGHT";
			case 4:
			return "BOTTOM_LEFT";
			case 5:
			return "BOTTOM_RIGHT";
			case 6:
			return "TOP";
			case 7:
			return "BOTTOM";
			case 8:
			return "LEFT";
			case 9:
			return "RIGHT";
			case 10:
			return "OTHER_TOP_LEFT";
			case 11:
			return "OTHER_TOP_RIGHT";
			case 12:
			return "OTHER_BOTTOM_LEFT";
			case 13:
			return "OTHER_BOTTOM_RIGHT";
			case 14:
			return "DIAGONAL_FROM_TOP_LEFT";
			case 15:
			return "DIAGONAL_FROM_TOP_RIGHT";
			default:
			return "null";
		}
		
	}

	/**
	 * Accepts codes 1 to 8. An unknown code returns the text "null".
	 */
	public static java.lang.String getBarrierTypeName(int type)
	{
		switch(type)
		{
			case 1:
			return "UNKNOWN";
			case 2:
			return "HORIZONTAL_DIMENSION";
			case 3:
			return "VERTICAL_DIMENSION";
			case 4:
			return "LEFT";
			case 5:
			return "RIGHT";
			case 6:
			return "TOP";
			case 7:
			return "BOTTOM";
			case 8:
			return "BASELINE";
			default:
			return "null";
		}
		
	}

	/**
	 * Lists 1 to 16, the codes that toCodeIndex and getNetworkTypeName accept. A new array is
	 * built on each call.
	 */
	public static int[] getCodeArray()
	{
		return new int[]{1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16};
	}

	/**
	 * Several codes share a name: 5, 6 and 7 all give "telecom3G", and 8 and 9 give "unicom3G".
	 * Code 16 gives "none".
	 */
	public static final java.lang.String getNetworkTypeName(int type)
	{
		switch(type)
		{
			case 1:
			return "WIFI";
			case 2:
			return "unicom2G";
			case 3:
			return "mobile2G";
			case 4:
			return "telecom2G";
			case 5:
			return "telecom3G";
			case 6:
			return "telecom3G";
			case 7:
			return "telecom3G";
			case 8:
			return "unicom3G";
			case 9:
			return "unicom3G";
			case 10:
			return "LTE";
			case 11:
			return "IDEN";
			case 12:
			return "HSUPA";
			case 13:
			return "HSPA";
			case 14:
			return "HSPAP";
			case 15:
			return "5G";
			case 16:
			return "none";
		}
		throw null;
	}

	/**
	 * Takes the local 1–8 codes that toLocalResultCode produces and returns a Chinese user-facing
	 * message for each.
	 */
	public static final java.lang.String getResultMessage(int result)
	{
		switch(result)
		{
			case 1:
			return "处理成功";
			case 2:
			return "系统繁忙，请稍后再试";
			case 3:
			return "用户取消";
			case 4:
			return "网络连接异常";
			case 5:
			return "支付未完成";
			case 6:
			return "参数错误";
			case 7:
			return "重复请求";
			case 8:
			return "支付结果确认中";
		}
		throw null;
	}

	/**
	 * Codes 1 to 3 count as not failed and 4 and 5 as failed. Codes 6 to 8, like any other value,
	 * throw.
	 */
	public static final boolean isFailureCode(int result)
	{
		switch(result)
		{
			case 1:
			case 2:
			case 3:
			return false;
			case 4:
			case 5:
			return true;
		}
		throw null;
	}

	/**
	 * For example, scale 0.5 with base 0, range 200 and offset 10 gives (0.5 − 0) × 200 + 10 =
	 * 110.
	 */
	public static float scaleLinear(float scale, float baseValue, float valueRange, float baseOffset)
	{
		return (scale - baseValue) * valueRange + baseOffset;
	}

	/**
	 * Inverts scaleLinear when called as (value, offset, range, base): (110 − 10) / 200 + 0 = 0.5.
	 * A zero divisor yields Infinity or NaN under float rules.
	 */
	public static float scaleLinearInverse(float value, float baseValue, float divisor, float baseOffset)
	{
		return (value - baseValue) / divisor + baseOffset;
	}

	/**
	 * The mapping is not monotonic: for example 7 gives 12, 9 gives 3, and 16 gives −1.
	 */
	public static int toCodeIndex(int code)
	{
		switch(code)
		{
			case 1:
			return 0;
			case 2:
			return 1;
			case 3:
			return 2;
			case 4:
			return 4;
			case 5:
			return 5;
			case 6:
			return 6;
			case 7:
			return 12;
			case 8:
			return 8;
			case 9:
			return 3;
			case 10:
			return 13;
			case 11:
			return 11;
			case 12:
			return 9;
			case 13:
			return 10;
			case 14:
			return 15;
			case 15:
			return 20;
			case 16:
			return -1;
		}
		throw null;
	}

	/**
	 * Reverses toResultCode for listed values, for example 5000 gives 7 and 9000 gives 1. Any
	 * unlisted value, such as 4000, falls through both switches to 2.
	 */
	public static final int toLocalResultCode(int resultCode)
	{
		switch(resultCode)
		{
			case 5000:
			return 7;
			case 6001:
			return 3;
			case 6002:
			return 4;
			case 8000:
			return 8;
			default:
			switch(resultCode)
			{
				case 9000:
				return 1;
				case 4001:
				return 6;
			}
		}
		return 2;
	}

	/**
	 * Converts a local 1–8 code to its four-digit external code.
	 */
	public static final int toResultCode(int result)
	{
		switch(result)
		{
			case 1:
			return 9000;
			case 2:
			return 4000;
			case 3:
			return 6001;
			case 4:
			return 6002;
			case 5:
			return 6007;
			case 6:
			return 4001;
			case 7:
			return 5000;
			case 8:
			return 8000;
		}
		throw null;
	}

	public static final java.lang.String concatThree(java.lang.String first, java.lang.String second, java.lang.String third)
	{
		// A null argument is appended as the text "null".
		return (new StringBuilder()).append(first).append(second).append(third).toString();
	}

	/**
	 * The caller's builder is modified, and any text already in it is part of the returned string.
	 */
	public static final java.lang.String appendTwo(java.lang.StringBuilder builder, java.lang.String first, java.lang.String second)
	{
		builder.append(first);
		builder.append(second);
		return builder.toString();
	}

	public static void setTwoViewsVisibility(ItemViewHolder holder, int firstId,  int firstVisibility, int secondId, int secondVisibility)
	{
		holder.findView(firstId).setVisibility(firstVisibility);
		holder.findView(secondId).setVisibility(secondVisibility);
		
	}

	public static void setWheelRange(int min, int max, WheelView wheelView)
	{
		wheelView.setAdapter(new NumericWheelAdapter(min, max));
	}

	/**
	 * Adds the player's identity hash and the suffix to the builder, then logs the whole builder
	 * at info level.
	 */
	public static void logVideoId(Jzvd jzvd, StringBuilder builder, String suffix, String tag)
	{
		builder.append(jzvd.hashCode());
		builder.append(suffix);
		java.lang.String message = builder.toString();
		android.util.Log.i(tag, message);
	}

	public static void logException(Exception e, StringBuilder builder, String tag)
	{
		// A null exception message is appended as "null". The message is logged through the
		// opensdk Log class, not android.util.Log.
		builder.append(e.getMessage());
		java.lang.String message = builder.toString();
		com.tencent.mm.opensdk.utils.Log.e(tag, message);
	}

	public static void logDebug(String message, int val, String tag)
	{
		// The int is appended directly after the message, with no separator.
		Log.d(tag,message + val);
	}

	/**
	 * Returns nothing. The caller reads the result from its own builder.
	 */
	public static void appendFour(StringBuilder builder, String first, String second, String third, String fourth)
	{
		builder.append(first);
		builder.append(second);
		builder.append(third);
		builder.append(fourth);
		
	}

	/**
	 * Worked example: "a" has hashCode 97, so offset 3 and multiplier 31 give 100*31 = 3100.
	 * Overflow wraps silently, and a null text throws NullPointerException.
	 */
	public static final int computeHashCode(java.lang.String text, int offset, int multiplier)
	{
		return (offset + text.hashCode()) * multiplier;
	}
}
