package io.lorlavel.standards.operator.gcp;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.google.api.services.bigquery.model.Dataset;
import com.google.common.base.MoreObjects;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import io.lorlavel.util.DurationParam;

import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;
import javax.annotation.concurrent.Immutable;
import javax.annotation.concurrent.NotThreadSafe;

/**
 * Value type for a dataset definition. No field is ever null: id is always set, and each optional
 * is absent rather than null. The only callers of the constructor are the builder, which refuses
 * to build without an id, and the with* methods, which reject null arguments.
 */
@javax.annotation.ParametersAreNonnullByDefault
@javax.annotation.CheckReturnValue
@SuppressFBWarnings
@Immutable
final class ImmutableDatasetConfig
        implements BqDdlOperatorFactory.DatasetConfig
{
    private final String id;
    private final Optional<String> project;
    private final Optional<String> friendly_name;
    private final Optional<DurationParam> default_table_expiration;
    private final Optional<String> location;
    private final Optional<List<Dataset.Access>> access;
    private final Optional<Map<String, String>> labels;

    /**
     * Does no checks of its own. It relies on every caller passing non-null values, as described
     * above.
     */
    private ImmutableDatasetConfig(
            String id,
            Optional<String> project,
            Optional<String> friendly_name,
            Optional<DurationParam> default_table_expiration,
            Optional<String> location,
            Optional<List<Dataset.Access>> access,
            Optional<Map<String, String>> labels)
    {
        this.id = id;
        this.project = project;
        this.friendly_name = friendly_name;
        this.default_table_expiration = default_table_expiration;
        this.location = location;
        this.access = access;
        this.labels = labels;
    }

    /**
     * The ID for this dataset
     */
    @JsonProperty("id")
    @Override
    public String id()
    {
        return this.id;
    }

    /**
     * The GCP project that owns this dataset.
     */
    @JsonProperty("project")
    @Override
    public Optional<String> project()
    {
        return this.project;
    }

    /**
     * The friendly name for this dataset
     */
    @JsonProperty("friendly_name")
    @Override
    public Optional<String> friendly_name()
    {
        return this.friendly_name;
    }

    /**
     * The lifetime of all tables in the dataset, specified as a duration parameter.
     */
    @JsonProperty("default_table_expiration")
    @Override
    public Optional<DurationParam> default_table_expiration()
    {
        return this.default_table_expiration;
    }

    /**
     * The geographic location where the dataset should reside.
     */
    @JsonProperty("location")
    @Override
    public Optional<String> location()
    {
        return this.location;
    }

    /**
     * An array of objects that define dataset access for one or more entities.
     */
    @JsonProperty("access")
    @JsonSerialize(contentUsing = GoogleModelJson.Serializer.class)
    @Override
    public Optional<List<Dataset.Access>> access()
    {
        return this.access;
    }

    /**
     * The labels associated with this dataset.
     */
    @JsonProperty("labels")
    @Override
    public Optional<Map<String, String>> labels()
    {
        return this.labels;
    }

    /**
     * Copy the current immutable object by setting a value for the {@link BqDdlOperatorFactory.DatasetConfig#id() id} attribute.
     * A value strict equality check (equals) is used to determine whether to return
     * {@code this} or a new copied instance.
     * @param value A new value for id
     * @return either this unmodified instance or a modified copy, not {@code null}
     */
    public final ImmutableDatasetConfig withId(String value)
    {
        // A null value fails this equals test and falls through to the precondition, which throws
        // NullPointerException naming "id". An equal id returns this instance without copying.
        if (this.id.equals(value)) {
            return this;
        }
        String newValue = Preconditions.checkNotNull(value, "id");
        return new ImmutableDatasetConfig(newValue, this.project, this.friendly_name, this.default_table_expiration, this.location, this.access, this.labels);
    }

    /**
     * Copy the current immutable object by setting a present value for the optional {@link BqDdlOperatorFactory.DatasetConfig#project() project} attribute.
     * @param value The value for project
     * @return either this unmodified instance or a modified copy, not {@code null}
     */
    public final ImmutableDatasetConfig withProject(String value)
    {
        // Optional.of throws NullPointerException for null, so this overload can never clear
        // project. To clear it, pass Optional.absent() to the other overload.
        Optional<String> newValue = Optional.of(value);
        if (this.project.equals(newValue)) {
            return this;
        }
        return new ImmutableDatasetConfig(this.id, newValue, this.friendly_name, this.default_table_expiration, this.location, this.access, this.labels);
    }

    /**
     * Copy the current immutable object by setting an optional value for the {@link BqDdlOperatorFactory.DatasetConfig#project() project} attribute.
     * An equality check (equals) is used to prevent copying of the same value by returning {@code this}.
     * @param optional A value for project
     * @return either this unmodified instance or a modified copy, not {@code null}
     */
    public final ImmutableDatasetConfig withProject(Optional<String> optional)
    {
        // An absent optional clears project. An equal present value returns this instance
        // unchanged.
        Optional<String> value = Preconditions.checkNotNull(optional, "project");
        if (this.project.equals(value)) {
            return this;
        }
        return new ImmutableDatasetConfig(this.id, value, this.friendly_name, this.default_table_expiration, this.location, this.access, this.labels);
    }

    /**
     * Copy the current immutable object by setting a present value for the optional {@link BqDdlOperatorFactory.DatasetConfig#friendly_name() friendly_name} attribute.
     * @param value The value for friendly_name
     * @return either this unmodified instance or a modified copy, not {@code null}
     */
    public final ImmutableDatasetConfig withFriendly_name(String value)
    {
        // Same rules as withProject(String): null throws, and an equal value returns this.
        Optional<String> newValue = Optional.of(value);
        if (this.friendly_name.equals(newValue)) {
            return this;
        }
        return new ImmutableDatasetConfig(this.id, this.project, newValue, this.default_table_expiration, this.location, this.access, this.labels);
    }

    /**
     * Copy the current immutable object by setting an optional value for the {@link BqDdlOperatorFactory.DatasetConfig#friendly_name() friendly_name} attribute.
     * An equality check (equals) is used to prevent copying of the same value by returning {@code this}.
     * @param optional A value for friendly_name
     * @return either this unmodified instance or a modified copy, not {@code null}
     */
    public final ImmutableDatasetConfig withFriendly_name(Optional<String> optional)
    {
        Optional<String> value = Preconditions.checkNotNull(optional, "friendly_name");
        if (this.friendly_name.equals(value)) {
            return this;
        }
        return new ImmutableDatasetConfig(this.id, this.project, value, this.default_table_expiration, this.location, this.access, this.labels);
    }

    /**
     * Copy the current immutable object by setting a present value for the optional {@link BqDdlOperatorFactory.DatasetConfig#default_table_expiration() default_table_expiration} attribute.
     * @param value The value for default_table_expiration
     * @return either this unmodified instance or a modified copy, not {@code null}
     */
    public final ImmutableDatasetConfig withDefault_table_expiration(DurationParam value)
    {
        // Compared by reference, not by equals. A distinct but equal DurationParam still yields a
        // new copy, which equals() then reports as equal to this one.
        Optional<DurationParam> newValue = Optional.of(value);
        if (this.default_table_expiration.isPresent() && this.default_table_expiration.get() == newValue.get()) {
            return this;
        }
        return new ImmutableDatasetConfig(this.id, this.project, this.friendly_name, newValue, this.location, this.access, this.labels);
    }

    /**
     * Copy the current immutable object by setting an optional value for the {@link BqDdlOperatorFactory.DatasetConfig#default_table_expiration() default_table_expiration} attribute.
     * A shallow reference equality check is used on unboxed value of {@code default_table_expiration} to prevent copying of the same value by returning {@code this}.
     * @param optional A value for default_table_expiration
     * @return either this unmodified instance or a modified copy, not {@code null}
     */
    public final ImmutableDatasetConfig withDefault_table_expiration(Optional<DurationParam> optional)
    {
        Optional<DurationParam> value = Preconditions.checkNotNull(optional, "default_table_expiration");
        // Absent to absent keeps this instance. Absent to present, or present to absent, always
        // makes a copy.
        if ((!this.default_table_expiration.isPresent() && !value.isPresent())) {
            return this;
        }
        if ((this.default_table_expiration.isPresent() && value.isPresent() && this.default_table_expiration.get() == value.get())) {
            return this;
        }
        return new ImmutableDatasetConfig(this.id, this.project, this.friendly_name, value, this.location, this.access, this.labels);
    }

    /**
     * Copy the current immutable object by setting a present value for the optional {@link BqDdlOperatorFactory.DatasetConfig#location() location} attribute.
     * @param value The value for location
     * @return either this unmodified instance or a modified copy, not {@code null}
     */
    public final ImmutableDatasetConfig withLocation(String value)
    {
        Optional<String> newValue = Optional.of(value);
        if (this.location.equals(newValue)) {
            return this;
        }
        return new ImmutableDatasetConfig(this.id, this.project, this.friendly_name, this.default_table_expiration, newValue, this.access, this.labels);
    }

    /**
     * Copy the current immutable object by setting an optional value for the {@link BqDdlOperatorFactory.DatasetConfig#location() location} attribute.
     * An equality check (equals) is used to prevent copying of the same value by returning {@code this}.
     * @param optional A value for location
     * @return either this unmodified instance or a modified copy, not {@code null}
     */
    public final ImmutableDatasetConfig withLocation(Optional<String> optional)
    {
        Optional<String> value = Preconditions.checkNotNull(optional, "location");
        if (this.location.equals(value)) {
            return this;
        }
        return new ImmutableDatasetConfig(this.id, this.project, this.friendly_name, this.default_table_expiration, value, this.access, this.labels);
    }

    /**
     * Copy the current immutable object by setting a present value for the optional {@link BqDdlOperatorFactory.DatasetConfig#access() access} attribute.
     * @param value The value for access
     * @return either this unmodified instance or a modified copy, not {@code null}
     */
    public final ImmutableDatasetConfig withAccess(List<Dataset.Access> value)
    {
        Optional<List<Dataset.Access>> newValue = Optional.of(value);
        // As with default_table_expiration, the identity of the list decides reuse. A new list
        // with the same entries gives a copy.
        if (this.access.isPresent() && this.access.get() == newValue.get()) {
            return this;
        }
        return new ImmutableDatasetConfig(this.id, this.project, this.friendly_name, this.default_table_expiration, this.location, newValue, this.labels);
    }

    /**
     * Copy the current immutable object by setting an optional value for the {@link BqDdlOperatorFactory.DatasetConfig#access() access} attribute.
     * A shallow reference equality check is used on unboxed value of {@code access} to prevent copying of the same value by returning {@code this}.
     * @param optional A value for access
     * @return either this unmodified instance or a modified copy, not {@code null}
     */
    public final ImmutableDatasetConfig withAccess(Optional<List<Dataset.Access>> optional)
    {
        Optional<List<Dataset.Access>> value = Preconditions.checkNotNull(optional, "access");
        if ((!this.access.isPresent() && !value.isPresent())) {
            return this;
        }
        if ((this.access.isPresent() && value.isPresent() && this.access.get() == value.get())) {
            return this;
        }
        return new ImmutableDatasetConfig(this.id, this.project, this.friendly_name, this.default_table_expiration, this.location, value, this.labels);
    }

    /**
     * Copy the current immutable object by setting a present value for the optional {@link BqDdlOperatorFactory.DatasetConfig#labels() labels} attribute.
     * @param value The value for labels
     * @return either this unmodified instance or a modified copy, not {@code null}
     */
    public final ImmutableDatasetConfig withLabels(Map<String, String> value)
    {
        Optional<Map<String, String>> newValue = Optional.of(value);
        // The map follows the same identity rule: an equal but separate map still gives a copy.
        if (this.labels.isPresent() && this.labels.get() == newValue.get()) {
            return this;
        }
        return new ImmutableDatasetConfig(this.id, this.project, this.friendly_name, this.default_table_expiration, this.location, this.access, newValue);
    }

    /**
     * Copy the current immutable object by setting an optional value for the {@link BqDdlOperatorFactory.DatasetConfig#labels() labels} attribute.
     * A shallow reference equality check is used on unboxed value of {@code labels} to prevent copying of the same value by returning {@code this}.
     * @param optional A value for labels
     * @return either this unmodified instance or a modified copy, not {@code null}
     */
    public final ImmutableDatasetConfig withLabels(Optional<Map<String, String>> optional)
    {
        Optional<Map<String, String>> value = Preconditions.checkNotNull(optional, "labels");
        if ((!this.labels.isPresent() && !value.isPresent())) {
            return this;
        }
        if ((this.labels.isPresent() && value.isPresent() && this.labels.get() == value.get())) {
            return this;
        }
        return new ImmutableDatasetConfig(this.id, this.project, this.friendly_name, this.default_table_expiration, this.location, this.access, value);
    }

    /**
     * This instance is equal to all instances of {@code ImmutableDatasetConfig} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(@Nullable Object another)
    {
        if (this == another) {
            return true;
        }
        return another instanceof ImmutableDatasetConfig
                && equalTo((ImmutableDatasetConfig) another);
    }

    /**
     * Must cover the same seven fields as hashCode, so that equal instances hash alike. Add a new
     * field to both or to neither.
     */
    private boolean equalTo(ImmutableDatasetConfig another)
    {
        return this.id.equals(another.id)
                && this.project.equals(another.project)
                && this.friendly_name.equals(another.friendly_name)
                && this.default_table_expiration.equals(another.default_table_expiration)
                && this.location.equals(another.location)
                && this.access.equals(another.access)
                && this.labels.equals(another.labels);
    }

    /**
     * Computes a hash code from attributes: {@code id}, {@code project}, {@code friendly_name}, {@code default_table_expiration}, {@code location}, {@code access}, {@code labels}.
     * @return hashCode value
     */
    @Override
    public int hashCode()
    {
        // Seed 31, then h = h * 17 + field hash for each field in order, so after id h = 527 +
        // id.hashCode(). Int overflow wraps silently and only changes the hash value.
        int h = 31;
        h = h * 17 + this.id.hashCode();
        h = h * 17 + this.project.hashCode();
        h = h * 17 + this.friendly_name.hashCode();
        h = h * 17 + this.default_table_expiration.hashCode();
        h = h * 17 + this.location.hashCode();
        h = h * 17 + this.access.hashCode();
        h = h * 17 + this.labels.hashCode();
        return h;
    }

    /**
     * Prints the immutable value {@code DatasetConfig} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString()
    {
        // orNull turns an absent optional into null and omitNullValues drops it. Only present
        // optionals appear in the text, and they appear unwrapped.
        return MoreObjects.toStringHelper("DatasetConfig")
                .omitNullValues()
                .add("id", this.id)
                .add("project", this.project.orNull())
                .add("friendly_name", this.friendly_name.orNull())
                .add("default_table_expiration", this.default_table_expiration.orNull())
                .add("location", this.location.orNull())
                .add("access", this.access.orNull())
                .add("labels", this.labels.orNull())
                .toString();
    }

    /**
     * Utility type used to correctly read immutable object from JSON representation.
     */
    @Deprecated
    @JsonDeserialize
    @JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.NONE)
    @SuppressWarnings("Immutable")
    static final class Json
            implements BqDdlOperatorFactory.DatasetConfig
    {
        /**
         * Mutable holder that Jackson fills through the annotated setters. Field auto-detection is
         * off, so the fields are never bound directly. id stays null when its key is missing, and
         * the optionals start absent.
         */
        @Nullable
                String id;
        Optional<String> project = Optional.absent();
        Optional<String> friendly_name = Optional.absent();
        Optional<DurationParam> default_table_expiration = Optional.absent();
        Optional<String> location = Optional.absent();
        Optional<List<Dataset.Access>> access = Optional.absent();
        Optional<Map<String, String>> labels = Optional.absent();

        @JsonProperty("id")
        public void setId(String id)
        {
            this.id = id;
        }

        @JsonProperty("project")
        public void setProject(Optional<String> project)
        {
            this.project = project;
        }

        @JsonProperty("friendly_name")
        public void setFriendly_name(Optional<String> friendly_name)
        {
            this.friendly_name = friendly_name;
        }

        @JsonProperty("default_table_expiration")
        public void setDefault_table_expiration(Optional<DurationParam> default_table_expiration)
        {
            this.default_table_expiration = default_table_expiration;
        }

        @JsonProperty("location")
        public void setLocation(Optional<String> location)
        {
            this.location = location;
        }

        @JsonProperty("access")
        @JsonDeserialize(contentUsing = GoogleModelJson.Deserializer.class)
        public void setAccess(Optional<List<Dataset.Access>> access)
        {
            this.access = access;
        }

        @JsonProperty("labels")
        public void setLabels(Optional<Map<String, String>> labels)
        {
            this.labels = labels;
        }

        /**
         * Calling any of these accessors throws UnsupportedOperationException. The data reaches
         * the value type only through fromJson.
         */
        @Override
        public String id()
        {
            throw new UnsupportedOperationException();
        }

        @Override
        public Optional<String> project()
        {
            throw new UnsupportedOperationException();
        }

        @Override
        public Optional<String> friendly_name()
        {
            throw new UnsupportedOperationException();
        }

        @Override
        public Optional<DurationParam> default_table_expiration()
        {
            throw new UnsupportedOperationException();
        }

        @Override
        public Optional<String> location()
        {
            throw new UnsupportedOperationException();
        }

        @Override
        public Optional<List<Dataset.Access>> access()
        {
            throw new UnsupportedOperationException();
        }

        @Override
        public Optional<Map<String, String>> labels()
        {
            throw new UnsupportedOperationException();
        }
    }

    /**
     * @param json A JSON-bindable data structure
     * @return An immutable value type
     */
    @Deprecated
    @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
    static ImmutableDatasetConfig fromJson(Json json)
    {
        // Json binds the whole document first; this method then copies it through the builder so
        // the same checks apply. A missing id makes build throw IllegalStateException.
        ImmutableDatasetConfig.Builder builder = ImmutableDatasetConfig.builder();
        if (json.id != null) {
            builder.id(json.id);
        }
        // A setter called with null leaves its field null. Skipping null here keeps the builder's
        // absent default, because the builder's Optional setters throw on null.
        if (json.project != null) {
            builder.project(json.project);
        }
        if (json.friendly_name != null) {
            builder.friendly_name(json.friendly_name);
        }
        if (json.default_table_expiration != null) {
            builder.default_table_expiration(json.default_table_expiration);
        }
        if (json.location != null) {
            builder.location(json.location);
        }
        if (json.access != null) {
            builder.access(json.access);
        }
        if (json.labels != null) {
            builder.labels(json.labels);
        }
        return builder.build();
    }

    /**
     * Creates an immutable copy of a {@link BqDdlOperatorFactory.DatasetConfig} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     * @param instance The instance to copy
     * @return A copied immutable DatasetConfig instance
     */
    public static ImmutableDatasetConfig copyOf(BqDdlOperatorFactory.DatasetConfig instance)
    {
        // An existing instance is returned as is, with no copy. Any other implementation is read
        // through its accessors, and a null id from it throws NullPointerException.
        if (instance instanceof ImmutableDatasetConfig) {
            return (ImmutableDatasetConfig) instance;
        }
        return ImmutableDatasetConfig.builder()
                .from(instance)
                .build();
    }

    /**
     * Creates a builder for {@link ImmutableDatasetConfig ImmutableDatasetConfig}.
     * <pre>
     * ImmutableDatasetConfig.builder()
     *    .id(String) // required {@link BqDdlOperatorFactory.DatasetConfig#id() id}
     *    .project(String) // optional {@link BqDdlOperatorFactory.DatasetConfig#project() project}
     *    .friendly_name(String) // optional {@link BqDdlOperatorFactory.DatasetConfig#friendly_name() friendly_name}
     *    .default_table_expiration(io.lorlavel.util.DurationParam) // optional {@link BqDdlOperatorFactory.DatasetConfig#default_table_expiration() default_table_expiration}
     *    .location(String) // optional {@link BqDdlOperatorFactory.DatasetConfig#location() location}
     *    .access(List&lt;com.google.api.services.bigquery.model.Dataset.Access&gt;) // optional {@link BqDdlOperatorFactory.DatasetConfig#access() access}
     *    .labels(Map&lt;String, String&gt;) // optional {@link BqDdlOperatorFactory.DatasetConfig#labels() labels}
     *    .build();
     * </pre>
     * @return A new ImmutableDatasetConfig builder
     */
    public static ImmutableDatasetConfig.Builder builder()
    {
        return new ImmutableDatasetConfig.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableDatasetConfig ImmutableDatasetConfig}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    @NotThreadSafe
    static final class Builder
    {
        /**
         * One bit per required attribute, set until that attribute is given. Only id is required,
         * so the mask starts at 0x1 and id() clears it to 0.
         */
        private static final long INIT_BIT_ID = 0x1L;
        private long initBits = INIT_BIT_ID;

        @Nullable
        private String id;
        private Optional<String> project = Optional.absent();
        private Optional<String> friendly_name = Optional.absent();
        private Optional<DurationParam> default_table_expiration = Optional.absent();
        private Optional<String> location = Optional.absent();
        private Optional<List<Dataset.Access>> access = Optional.absent();
        private Optional<Map<String, String>> labels = Optional.absent();

        private Builder()
        {
        }

        /**
         * Fill a builder with attribute values from the provided {@code DatasetConfig} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        @com.google.errorprone.annotations.CanIgnoreReturnValue
        public final ImmutableDatasetConfig.Builder from(BqDdlOperatorFactory.DatasetConfig instance)
        {
            Preconditions.checkNotNull(instance, "instance");
            // id is always overwritten, but each optional below is copied only when present. An
            // absent value in instance therefore keeps whatever this builder already held. For
            // example, project("p") followed by from() with an absent project still builds with
            // project "p".
            id(instance.id());
            Optional<String> projectOptional = instance.project();
            if (projectOptional.isPresent()) {
                project(projectOptional);
            }
            Optional<String> friendly_nameOptional = instance.friendly_name();
            if (friendly_nameOptional.isPresent()) {
                friendly_name(friendly_nameOptional);
            }
            Optional<DurationParam> default_table_expirationOptional = instance.default_table_expiration();
            if (default_table_expirationOptional.isPresent()) {
                default_table_expiration(default_table_expirationOptional);
            }
            Optional<String> locationOptional = instance.location();
            if (locationOptional.isPresent()) {
                location(locationOptional);
            }
            Optional<List<Dataset.Access>> accessOptional = instance.access();
            if (accessOptional.isPresent()) {
                access(accessOptional);
            }
            Optional<Map<String, String>> labelsOptional = instance.labels();
            if (labelsOptional.isPresent()) {
                labels(labelsOptional);
            }
            return this;
        }

        /**
         * Initializes the value for the {@link BqDdlOperatorFactory.DatasetConfig#id() id} attribute.
         * @param id The value for id
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("id")
        @com.google.errorprone.annotations.CanIgnoreReturnValue
        public final ImmutableDatasetConfig.Builder id(String id)
        {
            // Calling id again replaces the value, and the bit stays cleared.
            this.id = Preconditions.checkNotNull(id, "id");
            initBits &= ~INIT_BIT_ID;
            return this;
        }

        /**
         * Initializes the optional value {@link BqDdlOperatorFactory.DatasetConfig#project() project} to project.
         * @param project The value for project
         * @return {@code this} builder for chained invocation
         */
        @com.google.errorprone.annotations.CanIgnoreReturnValue
        public final ImmutableDatasetConfig.Builder project(String project)
        {
            // Optional.of rejects null with NullPointerException. To clear a value set earlier,
            // use the Optional overload with absent.
            this.project = Optional.of(project);
            return this;
        }

        /**
         * Initializes the optional value {@link BqDdlOperatorFactory.DatasetConfig#project() project} to project.
         * @param project The value for project
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("project")
        @com.google.errorprone.annotations.CanIgnoreReturnValue
        public final ImmutableDatasetConfig.Builder project(Optional<String> project)
        {
            // Absent is accepted and clears any earlier project. JSON binding goes through this
            // overload.
            this.project = Preconditions.checkNotNull(project, "project");
            return this;
        }

        /**
         * Initializes the optional value {@link BqDdlOperatorFactory.DatasetConfig#friendly_name() friendly_name} to friendly_name.
         * @param friendly_name The value for friendly_name
         * @return {@code this} builder for chained invocation
         */
        @com.google.errorprone.annotations.CanIgnoreReturnValue
        public final ImmutableDatasetConfig.Builder friendly_name(String friendly_name)
        {
            this.friendly_name = Optional.of(friendly_name);
            return this;
        }

        /**
         * Initializes the optional value {@link BqDdlOperatorFactory.DatasetConfig#friendly_name() friendly_name} to friendly_name.
         * @param friendly_name The value for friendly_name
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("friendly_name")
        @com.google.errorprone.annotations.CanIgnoreReturnValue
        public final ImmutableDatasetConfig.Builder friendly_name(Optional<String> friendly_name)
        {
            this.friendly_name = Preconditions.checkNotNull(friendly_name, "friendly_name");
            return this;
        }

        /**
         * Initializes the optional value {@link BqDdlOperatorFactory.DatasetConfig#default_table_expiration() default_table_expiration} to default_table_expiration.
         * @param default_table_expiration The value for default_table_expiration
         * @return {@code this} builder for chained invocation
         */
        @com.google.errorprone.annotations.CanIgnoreReturnValue
        public final ImmutableDatasetConfig.Builder default_table_expiration(DurationParam default_table_expiration)
        {
            this.default_table_expiration = Optional.of(default_table_expiration);
            return this;
        }

        /**
         * Initializes the optional value {@link BqDdlOperatorFactory.DatasetConfig#default_table_expiration() default_table_expiration} to default_table_expiration.
         * @param default_table_expiration The value for default_table_expiration
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("default_table_expiration")
        @com.google.errorprone.annotations.CanIgnoreReturnValue
        public final ImmutableDatasetConfig.Builder default_table_expiration(Optional<DurationParam> default_table_expiration)
        {
            this.default_table_expiration = Preconditions.checkNotNull(default_table_expiration, "default_table_expiration");
            return this;
        }

        /**
         * Initializes the optional value {@link BqDdlOperatorFactory.DatasetConfig#location() location} to location.
         * @param location The value for location
         * @return {@code this} builder for chained invocation
         */
        @com.google.errorprone.annotations.CanIgnoreReturnValue
        public final ImmutableDatasetConfig.Builder location(String location)
        {
            this.location = Optional.of(location);
            return this;
        }

        /**
         * Initializes the optional value {@link BqDdlOperatorFactory.DatasetConfig#location() location} to location.
         * @param location The value for location
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("location")
        @com.google.errorprone.annotations.CanIgnoreReturnValue
        public final ImmutableDatasetConfig.Builder location(Optional<String> location)
        {
            this.location = Preconditions.checkNotNull(location, "location");
            return this;
        }

        /**
         * Initializes the optional value {@link BqDdlOperatorFactory.DatasetConfig#access() access} to access.
         * @param access The value for access
         * @return {@code this} builder for chained invocation
         */
        @com.google.errorprone.annotations.CanIgnoreReturnValue
        public final ImmutableDatasetConfig.Builder access(List<Dataset.Access> access)
        {
            this.access = Optional.of(access);
            return this;
        }

        /**
         * Initializes the optional value {@link BqDdlOperatorFactory.DatasetConfig#access() access} to access.
         * @param access The value for access
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("access")
        @com.google.errorprone.annotations.CanIgnoreReturnValue
        public final ImmutableDatasetConfig.Builder access(Optional<List<Dataset.Access>> access)
        {
            this.access = Preconditions.checkNotNull(access, "access");
            return this;
        }

        /**
         * Initializes the optional value {@link BqDdlOperatorFactory.DatasetConfig#labels() labels} to labels.
         * @param labels The value for labels
         * @return {@code this} builder for chained invocation
         */
        @com.google.errorprone.annotations.CanIgnoreReturnValue
        public final ImmutableDatasetConfig.Builder labels(Map<String, String> labels)
        {
            this.labels = Optional.of(labels);
            return this;
        }

        /**
         * Initializes the optional value {@link BqDdlOperatorFactory.DatasetConfig#labels() labels} to labels.
         * @param labels The value for labels
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("labels")
        @com.google.errorprone.annotations.CanIgnoreReturnValue
        public final ImmutableDatasetConfig.Builder labels(Optional<Map<String, String>> labels)
        {
            this.labels = Preconditions.checkNotNull(labels, "labels");
            return this;
        }

        /**
         * Builds a new {@link ImmutableDatasetConfig ImmutableDatasetConfig}.
         * @return An immutable instance of DatasetConfig
         * @throws java.lang.IllegalStateException if any required attributes are missing
         */
        public ImmutableDatasetConfig build()
        {
            // A nonzero mask means a required attribute was never set. The check runs before the
            // constructor, so no instance with a null id is ever made.
            if (this.initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new ImmutableDatasetConfig(id, project, friendly_name, default_table_expiration, location, access, labels);
        }

        private String formatRequiredAttributesMessage()
        {
            List<String> attributes = Lists.newArrayList();
            // Lists each attribute whose bit is still set, giving "...not set [id]" when id was
            // never given.
            if ((initBits & INIT_BIT_ID) != 0) {
                attributes.add("id");
            }
            return "Cannot build DatasetConfig, some of required attributes are not set " + attributes;
        }
    }
}
