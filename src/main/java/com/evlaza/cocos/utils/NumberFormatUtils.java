/*
 * Turns numbers into display strings. Every pattern uses US symbols, so output has '.' decimals
 * and ',' grouping whatever the device locale. Most methods truncate with RoundingMode.DOWN
 * instead of rounding. The coin methods first divide by 100 and by the app's getJoyPerCent(),
 * while the count methods work on the raw value.
 */
package com.evlaza.cocos.utils;

import android.text.TextUtils;

import com.evlaza.cocos.app.App;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public final class NumberFormatUtils {

  private NumberFormatUtils() {
  }

  /**
   * Keeps up to two decimals with half-up rounding and drops trailing zeros: 3.456f gives "3.46"
   * and 2.0f gives "2".
   */
  public static String formatFloat(float value) {
    DecimalFormat decimalFormat = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.US));
    decimalFormat.setRoundingMode(RoundingMode.HALF_UP);

    return decimalFormat.format(value);
  }

  public static String formatCoinsCompact(long value) {
    if (value == 0) return "0";
    // Branches test value / getJoyPerCent(), but the output divides by 100 more. With
    // getJoyPerCent() = 1: 150,000,000 gives "1M", 250,000 gives "2.5K", and 12,345 gives "123.45".
    // DOWN truncates rather than rounds.
    if (value / App.getInstance().getJoyPerCent() >= 100_000_000) {
      // Truncated to whole millions: 1,999,999,999 with getJoyPerCent() = 1 gives "19M", not
      // "20M".
      DecimalFormat decimalFormat = new DecimalFormat(",###", DecimalFormatSymbols.getInstance(Locale.US));
      decimalFormat.setRoundingMode(RoundingMode.DOWN);
      return decimalFormat.format((double) value / 1000000 / 100 / App.getInstance().getJoyPerCent()) + "M";
    } else if (value / App.getInstance().getJoyPerCent() >= 100_000) {
      DecimalFormat decimalFormat = new DecimalFormat(",###.#", DecimalFormatSymbols.getInstance(Locale.US));
      decimalFormat.setRoundingMode(RoundingMode.DOWN);
      return decimalFormat.format((double) value / 1000 / 100 / App.getInstance().getJoyPerCent()) + "K";
    } else {
      DecimalFormat decimalFormat = new DecimalFormat(",###.##", DecimalFormatSymbols.getInstance(Locale.US));
      decimalFormat.setRoundingMode(RoundingMode.DOWN);
      String resultValue = decimalFormat.format((double) value / 100 / App.getInstance().getJoyPerCent());

      if (TextUtils.equals(resultValue, "0.00")) {
        return "0";
      }

      return resultValue;
    }
  }

  // 千分位分隔的整数
  public static String formatWithGrouping(long value) {
    // Grouping only: 1234567 gives "1,234,567".
    DecimalFormat decimalFormat = new DecimalFormat(",###", DecimalFormatSymbols.getInstance(Locale.US));
    decimalFormat.setRoundingMode(RoundingMode.DOWN);
    return  decimalFormat.format(value);
  }

  // 数量 紧凑格式 (K/M)
  public static String formatCount(long value) {
    if (value == 0) return "0";
    // Traces: 2,999,999 gives "2M"; 999,999 gives "999.9K" because one decimal is kept and the
    // rest is cut; 999 gives "999".
    if (value >= 1_000_000) {
      DecimalFormat decimalFormat = new DecimalFormat(",###", DecimalFormatSymbols.getInstance(Locale.US));
      decimalFormat.setRoundingMode(RoundingMode.DOWN);
      return decimalFormat.format((double) value / 1000000) + "M";
    } else if (value >= 1_000) {
      DecimalFormat decimalFormat = new DecimalFormat(",###.#", DecimalFormatSymbols.getInstance(Locale.US));
      decimalFormat.setRoundingMode(RoundingMode.DOWN);
      return decimalFormat.format((double) value / 1000) + "K";
    } else {
      DecimalFormat decimalFormat = new DecimalFormat(",###", DecimalFormatSymbols.getInstance(Locale.US));
      decimalFormat.setRoundingMode(RoundingMode.DOWN);
      return decimalFormat.format(value);
    }
  }

  // 金额 最多 2 位小数
  public static String formatCoinsAmount(long value) {
    if (value == 0) return "0";
    // No K or M suffix here, only fewer decimals as the value grows. With getJoyPerCent() = 1,
    // 12,345,678 gives "123,456.7".
    if (value / App.getInstance().getJoyPerCent() >= 100_000_000) {
      // Whole units with grouping: 12,345,678,900 with getJoyPerCent() = 1 gives "123,456,789".
      DecimalFormat decimalFormat = new DecimalFormat(",###", DecimalFormatSymbols.getInstance(Locale.US));
      decimalFormat.setRoundingMode(RoundingMode.DOWN);
      return decimalFormat.format((double) value / 100 / App.getInstance().getJoyPerCent());
    } else if (value / App.getInstance().getJoyPerCent() >= 100_000) {
      DecimalFormat decimalFormat = new DecimalFormat(",###.#", DecimalFormatSymbols.getInstance(Locale.US));
      decimalFormat.setRoundingMode(RoundingMode.DOWN);
      return decimalFormat.format((double) value / 100 / App.getInstance().getJoyPerCent());
    } else  {
      DecimalFormat decimalFormat = new DecimalFormat(",###.##", DecimalFormatSymbols.getInstance(Locale.US));
      decimalFormat.setRoundingMode(RoundingMode.DOWN);
      String resultValue = decimalFormat.format((double) value / 100 / App.getInstance().getJoyPerCent());

      if (TextUtils.equals(resultValue, "0.00")) {
        return "0";
      }

      return resultValue;
    }
  }

  // 整数和小数
  public static String formatCountShort(long value) {
    if (value == 0) return "0";
    // Like formatCount but keeps up to two decimals in both suffixed ranges: 1,234,567 gives
    // "1.23M" and 1,500 gives "1.5K".
    if (value >= 1_000_000) {
      DecimalFormat decimalFormat = new DecimalFormat(",###.##", DecimalFormatSymbols.getInstance(Locale.US));
      decimalFormat.setRoundingMode(RoundingMode.DOWN);
      return decimalFormat.format((double) value / 1000000) + "M";
    } else if (value >= 1_000) {
      DecimalFormat decimalFormat = new DecimalFormat(",###.##", DecimalFormatSymbols.getInstance(Locale.US));
      decimalFormat.setRoundingMode(RoundingMode.DOWN);
      return decimalFormat.format((double) value / 1000) + "K";
    } else {
      DecimalFormat decimalFormat = new DecimalFormat(",###",  DecimalFormatSymbols.getInstance(Locale.US));
      decimalFormat.setRoundingMode(RoundingMode.DOWN);
      return decimalFormat.format(value);
    }
  }

  public static String formatLargeNumber(String largeNumber) {
    // Takes a decimal string so values beyond long fit; text that BigDecimal cannot parse throws
    // NumberFormatException.
    BigDecimal number = new BigDecimal(largeNumber);
    // Used only from 1e17 up, with at most five mantissa decimals: "123456789012345678" gives
    // "1.23457E17".
    DecimalFormat df = new DecimalFormat("0.#####E0", DecimalFormatSymbols.getInstance(Locale.US));

    // 定义不同阈值和对应的单位缩写
    String[] units = {"", "K", "M", "B", "T"};
    // Below 100,000 the number comes back unchanged in plain form, decimals included, so "99999.5"
    // stays "99999.5". Negative values also take this path because only upper bounds are tested.
    int unitIndex = 0;

    // 根据数字大小进行缩写
    if (number.compareTo(new BigDecimal("100000")) < 0) {
      // 小于 100,000 直接显示原数字
      return number.toPlainString();
    } else if (number.compareTo(new BigDecimal("100000000")) < 0) {
      // 100K ~ 100M
      number = number.divide(new BigDecimal("1000"), 2, BigDecimal.ROUND_FLOOR);
      // Dividing with scale 2 and ROUND_FLOOR keeps exactly two decimals: "123456" gives
      // "123.45K", and "200000" gives "200.00K" with the zeros kept.
      unitIndex = 1; // 千
    } else if (number.compareTo(new BigDecimal("100000000000")) < 0) {
      // 100M ~ 100B
      number = number.divide(new BigDecimal("1000000"), 2, BigDecimal.ROUND_FLOOR);
      unitIndex = 2; // 百万
    } else if (number.compareTo(new BigDecimal("100000000000000")) < 0) {
      // 100B ~ 100T
      number = number.divide(new BigDecimal("1000000000"), 2, BigDecimal.ROUND_FLOOR);
      unitIndex = 3; // 十亿
    } else if (number.compareTo(new BigDecimal("100000000000000000")) < 0) {
      // 1e14 ~ 1e17
      number = number.divide(new BigDecimal("1000000000000"), 2, BigDecimal.ROUND_FLOOR);
      unitIndex = 4; // 万亿
    } else {
      // 1e17 及以上
      return df.format(number);
    }

    return number.toPlainString() + units[unitIndex];
  }
}
