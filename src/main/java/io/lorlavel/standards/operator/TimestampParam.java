/*
 * Wraps an Instant parsed from offset date-time text so Jackson can read and write it as one
 * string: parse is the creator and toString is the written value. Equality and hash follow the
 * Instant, so the same moment written with different offsets gives equal values.
 */
package io.lorlavel.standards.operator;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

import java.time.Instant;
import java.time.OffsetDateTime;
import java.time.format.DateTimeParseException;

/**
 * An instant written as an ISO-8601 date-time with an offset, such as "2027-01-01T00:00:00Z" or
 * "2027-01-01T09:00:00+09:00". It is written back in UTC.
 */
public final class TimestampParam
{
    private final Instant timestamp;

    private TimestampParam(Instant timestamp)
    {
        this.timestamp = timestamp;
    }

    @JsonCreator
    public static TimestampParam parse(String text)
    {
        try {
            // OffsetDateTime.parse needs an offset, so text like "2027-01-01T00:00:00" fails.
            // toInstant then drops the offset, so 09:00+09:00 becomes 00:00Z.
            return new TimestampParam(OffsetDateTime.parse(text).toInstant());
        }
        catch (DateTimeParseException ex) {
            throw new IllegalArgumentException("Invalid timestamp: \"" + text + "\"", ex);
        }
    }

    public Instant getTimestamp()
    {
        return timestamp;
    }

    @Override
    public boolean equals(Object other)
    {
        return other instanceof TimestampParam && timestamp.equals(((TimestampParam) other).timestamp);
    }

    @Override
    public int hashCode()
    {
        return timestamp.hashCode();
    }

    @JsonValue
    @Override
    public String toString()
    {
        return timestamp.toString();
    }
}
