/*
 * Checks the table definition end to end, including the Google model members schema,
 * time_partitioning, view and access. Also checks that timestamps accept any offset, print in UTC
 * and refuse text without an offset.
 */
package io.lorlavel.standards.operator.gcp;

import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.datatype.guava.GuavaModule;

import io.lorlavel.standards.operator.TimestampParam;

import org.junit.jupiter.api.Test;

import java.time.Instant;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class TableConfigTest
{
    private final ObjectMapper mapper = new ObjectMapper().registerModule(new GuavaModule());

    @Test
    void readsWritesBackAndRefusesADefinitionWithoutId()
            throws Exception
    {
        // expirationMs is given as a JSON string. It must read as the long 7776000000, which is 90
        // days of milliseconds, and be written back as the same string for the tree comparison
        // below.
        String json = "{\"id\":\"events\",\"project\":\"p\",\"dataset\":\"analytics\",\"friendly_name\":\"Events\",\"description\":\"Raw events\","
                + "\"expiration_time\":\"2027-01-01T00:00:00Z\","
                + "\"schema\":{\"fields\":[{\"name\":\"event_id\",\"type\":\"STRING\"},{\"name\":\"occurred_at\",\"type\":\"TIMESTAMP\"}]},"
                + "\"time_partitioning\":{\"type\":\"DAY\",\"expirationMs\":\"7776000000\"},\"view\":{\"query\":\"SELECT 1\"},"
                + "\"access\":[{\"role\":\"READER\",\"specialGroup\":\"projectReaders\"}],\"labels\":{\"team\":\"data\"}}";
        BqDdlOperatorFactory.TableConfig config = mapper.readValue(json, BqDdlOperatorFactory.TableConfig.class);

        assertEquals("events", config.id());
        assertEquals(Instant.parse("2027-01-01T00:00:00Z"), config.expiration_time().get().getTimestamp());
        // The schema fields must arrive as typed objects with names, not as plain maps.
        assertEquals(2, config.schema().get().getFields().size());
        assertEquals("occurred_at", config.schema().get().getFields().get(1).getName());
        assertEquals("DAY", config.time_partitioning().get().getType());
        assertEquals(7776000000L, config.time_partitioning().get().getExpirationMs());
        assertEquals("SELECT 1", config.view().get().getQuery());
        assertEquals(mapper.readTree(json), mapper.valueToTree(config));
        assertEquals(config, mapper.readValue(mapper.writeValueAsString(config), BqDdlOperatorFactory.TableConfig.class));

        // A definition holding only dataset fails the same way as a dataset definition without id.
        JsonMappingException e = assertThrows(JsonMappingException.class,
                () -> mapper.readValue("{\"dataset\":\"analytics\"}", BqDdlOperatorFactory.TableConfig.class));
        assertInstanceOf(IllegalStateException.class, e.getCause());
        assertTrue(e.getMessage().contains("[id]"), e.getMessage());
    }

    @Test
    void timestampParamReadsAnyOffsetAndWritesUtc()
    {
        // 09:00 at +09:00 is midnight UTC, so it equals the Z form and prints as that form.
        TimestampParam inTokyo = TimestampParam.parse("2027-01-01T09:00:00+09:00");
        assertEquals(TimestampParam.parse("2027-01-01T00:00:00Z"), inTokyo);
        assertEquals("2027-01-01T00:00:00Z", inTokyo.toString());

        // A local date-time without offset, a bare date, a word and empty text are all refused,
        // and each message quotes the input.
        for (String text : new String[] {"2027-01-01T00:00:00", "2027-01-01", "tomorrow", ""}) {
            IllegalArgumentException e = assertThrows(IllegalArgumentException.class, () -> TimestampParam.parse(text), text);
            assertTrue(e.getMessage().contains("\"" + text + "\""), e.getMessage());
        }
    }
}
