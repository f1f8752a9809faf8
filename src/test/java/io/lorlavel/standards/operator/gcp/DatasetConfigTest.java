/*
 * Checks the dataset definition end to end: reading JSON, writing it back unchanged, refusing a
 * missing id, the duration notation in both directions, and the with-methods, builder and copyOf
 * of the immutable class. Every mapper has the Guava module, which the Optional members need.
 */
package io.lorlavel.standards.operator.gcp;

import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.datatype.guava.GuavaModule;
import com.google.common.base.Optional;

import io.lorlavel.util.DurationParam;

import org.junit.jupiter.api.Test;

import java.time.Duration;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class DatasetConfigTest
{
    private final ObjectMapper mapper = new ObjectMapper().registerModule(new GuavaModule());

    @Test
    void readsWritesBackAndRefusesADefinitionWithoutId()
            throws Exception
    {
        // The access list mixes a role entry and a view entry, so both nested Google model shapes
        // get read.
        String json = "{\"id\":\"analytics\",\"project\":\"p\",\"friendly_name\":\"Analytics\",\"default_table_expiration\":\"1d 12h\","
                + "\"location\":\"EU\",\"access\":[{\"role\":\"READER\",\"specialGroup\":\"projectReaders\"},"
                + "{\"view\":{\"projectId\":\"p\",\"datasetId\":\"reports\",\"tableId\":\"daily\"}}],\"labels\":{\"team\":\"data\"}}";
        BqDdlOperatorFactory.DatasetConfig config = mapper.readValue(json, BqDdlOperatorFactory.DatasetConfig.class);

        assertEquals("analytics", config.id());
        assertEquals(Duration.ofHours(36), config.default_table_expiration().get().getDuration());
        assertEquals("READER", config.access().get().get(0).getRole());
        assertEquals("daily", config.access().get().get(1).getView().getTableId());
        // Comparing trees ignores key order but needs every key and value to come back, so "1d
        // 12h" must be printed exactly as it was given.
        assertEquals(mapper.readTree(json), mapper.valueToTree(config));
        assertEquals(config, mapper.readValue(mapper.writeValueAsString(config), BqDdlOperatorFactory.DatasetConfig.class));

        // Without id, building fails with IllegalStateException, which Jackson wraps in
        // JsonMappingException, and the message names the missing member.
        JsonMappingException e = assertThrows(JsonMappingException.class,
                () -> mapper.readValue("{\"project\":\"p\"}", BqDdlOperatorFactory.DatasetConfig.class));
        assertInstanceOf(IllegalStateException.class, e.getCause());
        assertTrue(e.getMessage().contains("[id]"), e.getMessage());
    }

    @Test
    void durationParamReadsItsNotationAndWritesItBack()
    {
        assertEquals(Duration.ofDays(7), DurationParam.parse("7d").getDuration());
        assertEquals(Duration.ofHours(36), DurationParam.parse("1d 12h").getDuration());
        assertEquals(Duration.ofMinutes(150), DurationParam.parse("2h30m").getDuration());
        assertEquals(Duration.ofSeconds(45), DurationParam.parse("45s").getDuration());
        assertEquals("1h 30m", DurationParam.parse("90m").toString());
        // Zero prints no parts, so toString falls back to "0s" whatever unit the input used.
        assertEquals("0s", DurationParam.parse("0m").toString());
        assertEquals(DurationParam.parse("90m"), DurationParam.parse("1h 30m"));
    }

    @Test
    void durationParamRefusesOtherText()
    {
        // Each text breaks a different rule of FORMAT. Empty text and " 5h" fail the leading-digit
        // lookahead, "5" and "5x" lack a known unit, "30m 2h" is out of order, "1h 1h" repeats a
        // unit, and "5h " has a space with no digits after it.
        for (String text : new String[] {"", "5", "5x", "five minutes", "30m 2h", "1h 1h", " 5h", "5h "}) {
            IllegalArgumentException e = assertThrows(IllegalArgumentException.class, () -> DurationParam.parse(text), text);
            assertTrue(e.getMessage().contains("\"" + text + "\""), e.getMessage());
        }
    }

    @Test
    void changingADefinitionLeavesTheOriginalAsItWas()
    {
        ImmutableDatasetConfig original = ImmutableDatasetConfig.builder().id("analytics").project("p").build();
        // A with-method given the value already held returns the same instance instead of a copy.
        assertSame(original, original.withProject("p"));

        ImmutableDatasetConfig changed = original.withProject("q").withLocation("EU");
        assertEquals(Optional.of("q"), changed.project());
        assertEquals(Optional.of("p"), original.project());
        assertEquals(Optional.absent(), original.location());
        assertNotEquals(original, changed);
        // Passing an absent Optional clears the member, and restoring both members makes the copy
        // equal to the original again.
        assertEquals(original, changed.withProject("p").withLocation(Optional.<String>absent()));

        // An equal but distinct duration makes a copy, which is equal to the one it replaced.
        ImmutableDatasetConfig expiring = original.withDefault_table_expiration(DurationParam.parse("7d"));
        ImmutableDatasetConfig again = expiring.withDefault_table_expiration(DurationParam.parse("7d"));
        assertNotSame(expiring, again);
        assertEquals(expiring, again);
        assertEquals(expiring.hashCode(), again.hashCode());

        // from keeps the earlier "US" because original's location is absent, and it still brings
        // project across.
        ImmutableDatasetConfig merged = ImmutableDatasetConfig.builder().location("US").from(original).build();
        assertEquals(Optional.of("US"), merged.location());
        assertEquals(Optional.of("p"), merged.project());
        // copyOf returns an instance that is already of the immutable class unchanged.
        assertSame(original, ImmutableDatasetConfig.copyOf(original));
    }
}
