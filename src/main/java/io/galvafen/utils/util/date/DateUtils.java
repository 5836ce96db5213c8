package io.galvafen.utils.util.date;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Date formatting and time differences.
 */
public final class DateUtils {

    private DateUtils() {
    }

    /**
     * Formats {@code date} with the {@link SimpleDateFormat} {@code pattern}, e.g. "yyyy-MM-dd".
     */
    public static String format(String pattern, Date date) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    /**
     * Writes a duration as numbers followed by the given unit labels, largest first. The labels
     * are day, hour, minute and second, in that order; fewer labels stop at a coarser unit
     * (e.g. two labels give days and hours). Leading zero units are left out, e.g. 3_723_000 ms
     * with {"d", "h", "m", "s"} gives "1h2m3s". A duration that is not positive, or smaller than
     * the finest unit, gives an empty string.
     */
    public static String timeDiff(long millis, String[] units) {
        if (millis <= 0 || units == null || units.length == 0) {
            return "";
        }
        long[] sizes = {
                TimeUnit.DAYS.toMillis(1),
                TimeUnit.HOURS.toMillis(1),
                TimeUnit.MINUTES.toMillis(1),
                TimeUnit.SECONDS.toMillis(1)
        };
        int count = Math.min(units.length, sizes.length);
        StringBuilder text = new StringBuilder();
        long rest = millis;
        for (int i = 0; i < count; i++) {
            long value = rest / sizes[i];
            rest %= sizes[i];
            if (value > 0 || text.length() > 0) {
                text.append(value).append(units[i]);
            }
        }
        return text.toString();
    }

    /**
     * How long ago {@code date} was, in the largest whole unit: "刚刚" / "just now" under a
     * minute (and for future dates), then minutes, hours, days, months (30 days) and years
     * (365 days), e.g. "5分钟前" or "5 minutes ago".
     */
    public static String timeBeforeFromNow(Date date, boolean isChinese) {
        long diff = System.currentTimeMillis() - date.getTime();
        long minutes = TimeUnit.MILLISECONDS.toMinutes(diff);
        if (minutes < 1) {
            return isChinese ? "刚刚" : "just now";
        }
        if (minutes < 60) {
            return ago(minutes, isChinese, "分钟前", "minute");
        }
        long hours = TimeUnit.MILLISECONDS.toHours(diff);
        if (hours < 24) {
            return ago(hours, isChinese, "小时前", "hour");
        }
        long days = TimeUnit.MILLISECONDS.toDays(diff);
        if (days < 30) {
            return ago(days, isChinese, "天前", "day");
        }
        if (days < 365) {
            return ago(days / 30, isChinese, "个月前", "month");
        }
        return ago(days / 365, isChinese, "年前", "year");
    }

    private static String ago(long value, boolean isChinese, String chineseSuffix, String englishUnit) {
        if (isChinese) {
            return value + chineseSuffix;
        }
        return value + " " + englishUnit + (value == 1 ? "" : "s") + " ago";
    }
}
