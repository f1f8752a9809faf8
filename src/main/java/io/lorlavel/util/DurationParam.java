/*
 * Parses compact duration text into a java.time.Duration and prints it back in one canonical form,
 * so Jackson reads and writes it as a single string. parse matches the whole text against FORMAT
 * and sums the captured numbers. toString splits the duration into days, hours, minutes and
 * seconds and drops the parts that are zero.
 */
package io.lorlavel.util;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

import java.time.Duration;
import java.time.temporal.ChronoUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A duration written as one or more parts, each a whole number and a unit d, h, m or s, largest
 * unit first, with optional spaces between parts: "7d", "1d 12h", "90m", "2h30m", "45s".
 */
public final class DurationParam
{
    /**
     * Indexes here line up with CHRONO_UNITS and with FORMAT's capture groups 1 to 4, so position
     * i stands for the same unit in parse and in toString.
     */
    private static final String UNITS = "dhms";
    private static final ChronoUnit[] CHRONO_UNITS = {ChronoUnit.DAYS, ChronoUnit.HOURS, ChronoUnit.MINUTES, ChronoUnit.SECONDS};

    // One optional group per unit, in order. The text must start with a digit, and a part is
    // followed either by the end or by spaces and the next part's digits.
    private static final Pattern FORMAT = Pattern.compile(
            "(?=\\d)(?:(\\d+)d(?: *(?=\\d)|$))?(?:(\\d+)h(?: *(?=\\d)|$))?(?:(\\d+)m(?: *(?=\\d)|$))?(?:(\\d+)s)?");

    private final Duration duration;

    private DurationParam(Duration duration)
    {
        this.duration = duration;
    }

    @JsonCreator
    public static DurationParam parse(String text)
    {
        Matcher matcher = FORMAT.matcher(text);
        if (!matcher.matches()) {
            throw new IllegalArgumentException("Invalid duration: \"" + text + "\"");
        }
        Duration duration = Duration.ZERO;
        for (int i = 0; i < CHRONO_UNITS.length; i++) {
            // Group i+1 is null when its unit is absent. For example, "2h30m" fills groups 2 and 3
            // and sums to 150 minutes.
            String number = matcher.group(i + 1);
            if (number != null) {
                duration = duration.plus(Long.parseLong(number), CHRONO_UNITS[i]);
            }
        }
        return new DurationParam(duration);
    }

    public Duration getDuration()
    {
        return duration;
    }

    @Override
    public boolean equals(Object other)
    {
        return other instanceof DurationParam && duration.equals(((DurationParam) other).duration);
    }

    @Override
    public int hashCode()
    {
        return duration.hashCode();
    }

    @JsonValue
    @Override
    public String toString()
    {
        // Days are not capped, but the other parts stay within their unit. 36 hours gives 1, 12,
        // 0, 0 and prints "1d 12h", and 90 minutes prints "1h 30m".
        long[] parts = {duration.toDays(), duration.toHoursPart(), duration.toMinutesPart(), duration.toSecondsPart()};
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < parts.length; i++) {
            if (parts[i] != 0) {
                text.append(text.length() == 0 ? "" : " ").append(parts[i]).append(UNITS.charAt(i));
            }
        }
        return text.length() == 0 ? "0s" : text.toString();
    }
}
