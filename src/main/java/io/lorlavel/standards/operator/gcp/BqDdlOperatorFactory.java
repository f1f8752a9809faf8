/*
 * Declares the shape of a dataset definition and a table definition as read from JSON, with member
 * names matching the JSON keys exactly, snake_case included. id is the only member that must be
 * present. Every other member is a Guava Optional, so a missing key leaves it absent. Plain values
 * come from Jackson, while durations and timestamps come from their own parse creators.
 */
package io.lorlavel.standards.operator.gcp;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.api.services.bigquery.model.Dataset;
import com.google.api.services.bigquery.model.TableSchema;
import com.google.api.services.bigquery.model.TimePartitioning;
import com.google.api.services.bigquery.model.ViewDefinition;
import com.google.common.base.Optional;

import io.lorlavel.standards.operator.TimestampParam;
import io.lorlavel.util.DurationParam;

import java.util.List;
import java.util.Map;

/**
 * Holds the definitions that the bq_ddl operator takes. The operator itself is not part of this
 * library. Reading either type from JSON goes through its Immutable* class and its builder.
 */
class BqDdlOperatorFactory
{
    @JsonDeserialize(as = ImmutableDatasetConfig.class)
    interface DatasetConfig
    {
        String id();

        Optional<String> project();

        Optional<String> friendly_name();

        /**
         * Read through DurationParam.parse, so "1d 12h" holds 36 hours and is written back as "1d
         * 12h".
         */
        Optional<DurationParam> default_table_expiration();

        Optional<String> location();

        Optional<List<Dataset.Access>> access();

        Optional<Map<String, String>> labels();
    }

    @JsonDeserialize(as = ImmutableTableConfig.class)
    interface TableConfig
    {
        String id();

        Optional<String> project();

        Optional<String> dataset();

        Optional<String> friendly_name();

        Optional<String> description();

        /**
         * Read through TimestampParam.parse, so an offset is required and the value is written
         * back in UTC.
         */
        Optional<TimestampParam> expiration_time();

        Optional<TableSchema> schema();

        Optional<TimePartitioning> time_partitioning();

        Optional<ViewDefinition> view();

        Optional<List<Dataset.Access>> access();

        Optional<Map<String, String>> labels();
    }
}
