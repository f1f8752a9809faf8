package io.lorlavel.standards.operator.gcp;

import com.google.api.client.googleapis.auth.oauth2.GoogleCredential;
import com.google.common.base.MoreObjects;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.util.List;

import javax.annotation.Nullable;
import javax.annotation.concurrent.Immutable;
import javax.annotation.concurrent.NotThreadSafe;

/**
 * Holds a Google credential and an optional project ID. credential is never null, and projectId is
 * absent rather than null. Only the builder and the with* methods construct it, and both reject
 * nulls.
 */
@javax.annotation.ParametersAreNonnullByDefault
@javax.annotation.CheckReturnValue
@SuppressFBWarnings
@Immutable
final class ImmutableGcpCredential
        implements GcpCredential
{
    private final GoogleCredential credential;
    private final Optional<String> projectId;

    private ImmutableGcpCredential(
            GoogleCredential credential,
            Optional<String> projectId)
    {
        this.credential = credential;
        this.projectId = projectId;
    }

    /**
     * The Google credential
     */
    @Override
    public GoogleCredential credential()
    {
        return this.credential;
    }

    /**
     * The project ID to use, if any
     */
    @Override
    public Optional<String> projectId()
    {
        return this.projectId;
    }

    /**
     * Copy the current immutable object by setting a value for the {@link GcpCredential#credential() credential} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for credential
     * @return either this unmodified instance or a modified copy, not {@code null}
     */
    public final ImmutableGcpCredential withCredential(GoogleCredential value)
    {
        // Reuse is by reference: the same credential object returns this, while any other object,
        // even an equal one, makes a copy. A null value fails the identity test because the field
        // is non-null, and is then rejected by the precondition below.
        if (this.credential == value) {
            return this;
        }
        GoogleCredential newValue = Preconditions.checkNotNull(value, "credential");
        return new ImmutableGcpCredential(newValue, this.projectId);
    }

    /**
     * Copy the current immutable object by setting a present value for the optional {@link GcpCredential#projectId() projectId} attribute.
     * @param value The value for projectId
     * @return either this unmodified instance or a modified copy, not {@code null}
     */
    public final ImmutableGcpCredential withProjectId(String value)
    {
        // Optional.of throws on null. To clear projectId, use the Optional overload with
        // Optional.absent().
        Optional<String> newValue = Optional.of(value);
        if (this.projectId.equals(newValue)) {
            return this;
        }
        return new ImmutableGcpCredential(this.credential, newValue);
    }

    /**
     * Copy the current immutable object by setting an optional value for the {@link GcpCredential#projectId() projectId} attribute.
     * An equality check (equals) is used to prevent copying of the same value by returning {@code this}.
     * @param optional A value for projectId
     * @return either this unmodified instance or a modified copy, not {@code null}
     */
    public final ImmutableGcpCredential withProjectId(Optional<String> optional)
    {
        Optional<String> value = Preconditions.checkNotNull(optional, "projectId");
        if (this.projectId.equals(value)) {
            return this;
        }
        return new ImmutableGcpCredential(this.credential, value);
    }

    /**
     * This instance is equal to all instances of {@code ImmutableGcpCredential} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(@Nullable Object another)
    {
        if (this == another) {
            return true;
        }
        return another instanceof ImmutableGcpCredential
                && equalTo((ImmutableGcpCredential) another);
    }

    private boolean equalTo(ImmutableGcpCredential another)
    {
        // Uses the same two fields as hashCode, so equal instances hash alike. Credential equality
        // is whatever GoogleCredential.equals decides.
        return this.credential.equals(another.credential)
                && this.projectId.equals(another.projectId);
    }

    /**
     * Computes a hash code from attributes: {@code credential}, {@code projectId}.
     * @return hashCode value
     */
    @Override
    public int hashCode()
    {
        // Seed 31, then h * 17 plus each field's hash. After credential, h = 527 +
        // credential.hashCode(), and overflow wraps silently.
        int h = 31;
        h = h * 17 + this.credential.hashCode();
        h = h * 17 + this.projectId.hashCode();
        return h;
    }

    /**
     * Prints the immutable value {@code GcpCredential} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString()
    {
        // An absent projectId is left out of the text entirely rather than printed as absent.
        return MoreObjects.toStringHelper("GcpCredential")
                .omitNullValues()
                .add("credential", this.credential)
                .add("projectId", this.projectId.orNull())
                .toString();
    }

    /**
     * Creates an immutable copy of a {@link GcpCredential} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     * @param instance The instance to copy
     * @return A copied immutable GcpCredential instance
     */
    public static ImmutableGcpCredential copyOf(GcpCredential instance)
    {
        // Returns an existing instance unchanged. Other implementations are read through their
        // accessors, and a null credential from them throws NullPointerException.
        if (instance instanceof ImmutableGcpCredential) {
            return (ImmutableGcpCredential) instance;
        }
        return ImmutableGcpCredential.builder()
                .from(instance)
                .build();
    }

    /**
     * Creates a builder for {@link ImmutableGcpCredential ImmutableGcpCredential}.
     * <pre>
     * ImmutableGcpCredential.builder()
     *    .credential(com.google.api.client.googleapis.auth.oauth2.GoogleCredential) // required {@link GcpCredential#credential() credential}
     *    .projectId(String) // optional {@link GcpCredential#projectId() projectId}
     *    .build();
     * </pre>
     * @return A new ImmutableGcpCredential builder
     */
    public static ImmutableGcpCredential.Builder builder()
    {
        return new ImmutableGcpCredential.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableGcpCredential ImmutableGcpCredential}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    @NotThreadSafe
    static final class Builder
    {
        /**
         * Single required bit for credential. build fails until credential() clears it.
         */
        private static final long INIT_BIT_CREDENTIAL = 0x1L;
        private long initBits = INIT_BIT_CREDENTIAL;

        @Nullable
        private GoogleCredential credential;
        private Optional<String> projectId = Optional.absent();

        private Builder()
        {
        }

        /**
         * Fill a builder with attribute values from the provided {@code GcpCredential} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        @com.google.errorprone.annotations.CanIgnoreReturnValue
        public final ImmutableGcpCredential.Builder from(GcpCredential instance)
        {
            Preconditions.checkNotNull(instance, "instance");
            // credential is always replaced, but projectId only when present. An absent one keeps
            // a value already set on this builder.
            credential(instance.credential());
            Optional<String> projectIdOptional = instance.projectId();
            if (projectIdOptional.isPresent()) {
                projectId(projectIdOptional);
            }
            return this;
        }

        /**
         * Initializes the value for the {@link GcpCredential#credential() credential} attribute.
         * @param credential The value for credential
         * @return {@code this} builder for use in a chained invocation
         */
        @com.google.errorprone.annotations.CanIgnoreReturnValue
        public final ImmutableGcpCredential.Builder credential(GoogleCredential credential)
        {
            this.credential = Preconditions.checkNotNull(credential, "credential");
            initBits &= ~INIT_BIT_CREDENTIAL;
            return this;
        }

        /**
         * Initializes the optional value {@link GcpCredential#projectId() projectId} to projectId.
         * @param projectId The value for projectId
         * @return {@code this} builder for chained invocation
         */
        @com.google.errorprone.annotations.CanIgnoreReturnValue
        public final ImmutableGcpCredential.Builder projectId(String projectId)
        {
            this.projectId = Optional.of(projectId);
            return this;
        }

        /**
         * Initializes the optional value {@link GcpCredential#projectId() projectId} to projectId.
         * @param projectId The value for projectId
         * @return {@code this} builder for use in a chained invocation
         */
        @com.google.errorprone.annotations.CanIgnoreReturnValue
        public final ImmutableGcpCredential.Builder projectId(Optional<String> projectId)
        {
            this.projectId = Preconditions.checkNotNull(projectId, "projectId");
            return this;
        }

        /**
         * Builds a new {@link ImmutableGcpCredential ImmutableGcpCredential}.
         * @return An immutable instance of GcpCredential
         * @throws java.lang.IllegalStateException if any required attributes are missing
         */
        public ImmutableGcpCredential build()
        {
            // Throws IllegalStateException naming "credential" if it was never set, before any
            // instance exists.
            if (this.initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new ImmutableGcpCredential(credential, projectId);
        }

        private String formatRequiredAttributesMessage()
        {
            List<String> attributes = Lists.newArrayList();
            if ((initBits & INIT_BIT_CREDENTIAL) != 0) {
                attributes.add("credential");
            }
            return "Cannot build GcpCredential, some of required attributes are not set " + attributes;
        }
    }
}
