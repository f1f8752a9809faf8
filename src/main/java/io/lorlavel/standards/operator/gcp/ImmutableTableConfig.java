package io.lorlavel.standards.operator.gcp;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.google.api.services.bigquery.model.Dataset;
import com.google.api.services.bigquery.model.TableSchema;
import com.google.api.services.bigquery.model.TimePartitioning;
import com.google.api.services.bigquery.model.ViewDefinition;
import com.google.common.base.MoreObjects;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import io.lorlavel.standards.operator.TimestampParam;

import java.util.List;
import java.util.Map;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.Immutable;
import javax.annotation.concurrent.NotThreadSafe;

/**
 * Value holder for one table's settings, in which every attribute except id is optional. The
 * fields are final and never reassigned. Each with* method returns this when nothing changes and
 * otherwise a new instance, leaving the original untouched. Jackson reads instances through the
 * Json holder and fromJson.
 */
@CheckReturnValue
@SuppressFBWarnings
@SuppressWarnings({"all"})
@ParametersAreNonnullByDefault
@Immutable
final class ImmutableTableConfig implements BqDdlOperatorFactory.TableConfig {
  // id is never null, and every optional attribute is a non-null Optional that is absent when
  // unset.
  private final String id;
  private final Optional<String> project;
  private final Optional<String> dataset;
  private final Optional<String> friendly_name;
  private final Optional<String> description;
  private final Optional<TimestampParam> expiration_time;
  private final Optional<TableSchema> schema;
  private final Optional<TimePartitioning> time_partitioning;
  private final Optional<ViewDefinition> view;
  private final Optional<List<Dataset.Access>> access;
  private final Optional<Map<String, String>> labels;

  // Instances arise only through Builder.build and the with* methods. All of them reject nulls
  // first, so this constructor stores its arguments without checks.
  private ImmutableTableConfig(
      String id,
      Optional<String> project,
      Optional<String> dataset,
      Optional<String> friendly_name,
      Optional<String> description,
      Optional<TimestampParam> expiration_time,
      Optional<TableSchema> schema,
      Optional<TimePartitioning> time_partitioning,
      Optional<ViewDefinition> view,
      Optional<List<Dataset.Access>> access,
      Optional<Map<String, String>> labels) {
    this.id = id;
    this.project = project;
    this.dataset = dataset;
    this.friendly_name = friendly_name;
    this.description = description;
    this.expiration_time = expiration_time;
    this.schema = schema;
    this.time_partitioning = time_partitioning;
    this.view = view;
    this.access = access;
    this.labels = labels;
  }

  /**
   * @return The value of the {@code id} attribute
   */
  @JsonProperty("id")
  @Override
  public String id() {
    // The JsonProperty names on the accessors match the ones the Json setters read, so written
    // output uses the same keys that input is read from.
    return id;
  }

  /**
   * @return The value of the {@code project} attribute
   */
  @JsonProperty("project")
  @Override
  public Optional<String> project() {
    return project;
  }

  /**
   * @return The value of the {@code dataset} attribute
   */
  @JsonProperty("dataset")
  @Override
  public Optional<String> dataset() {
    return dataset;
  }

  /**
   * @return The value of the {@code friendly_name} attribute
   */
  @JsonProperty("friendly_name")
  @Override
  public Optional<String> friendly_name() {
    return friendly_name;
  }

  /**
   * @return The value of the {@code description} attribute
   */
  @JsonProperty("description")
  @Override
  public Optional<String> description() {
    return description;
  }

  /**
   * @return The value of the {@code expiration_time} attribute
   */
  @JsonProperty("expiration_time")
  @Override
  public Optional<TimestampParam> expiration_time() {
    return expiration_time;
  }

  /**
   * @return The value of the {@code schema} attribute
   */
  @JsonProperty("schema")
  @JsonSerialize(contentUsing = GoogleModelJson.Serializer.class)
  @Override
  public Optional<TableSchema> schema() {
    return schema;
  }

  /**
   * @return The value of the {@code time_partitioning} attribute
   */
  @JsonProperty("time_partitioning")
  @JsonSerialize(contentUsing = GoogleModelJson.Serializer.class)
  @Override
  public Optional<TimePartitioning> time_partitioning() {
    return time_partitioning;
  }

  /**
   * @return The value of the {@code view} attribute
   */
  @JsonProperty("view")
  @JsonSerialize(contentUsing = GoogleModelJson.Serializer.class)
  @Override
  public Optional<ViewDefinition> view() {
    return view;
  }

  /**
   * @return The value of the {@code access} attribute
   */
  @JsonProperty("access")
  @JsonSerialize(contentUsing = GoogleModelJson.Serializer.class)
  @Override
  public Optional<List<Dataset.Access>> access() {
    return access;
  }

  /**
   * @return The value of the {@code labels} attribute
   */
  @JsonProperty("labels")
  @Override
  public Optional<Map<String, String>> labels() {
    return labels;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BqDdlOperatorFactory.TableConfig#id() id} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for id
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableTableConfig withId(String value) {
    // The equality test runs before the null check. A null argument makes equals return false and
    // then fails in checkNotNull with a NullPointerException naming "id", so id can never become
    // null.
    if (this.id.equals(value)) return this;
    String newValue = Preconditions.checkNotNull(value, "id");
    return new ImmutableTableConfig(newValue, this.project, this.dataset, this.friendly_name, this.description, this.expiration_time, this.schema, this.time_partitioning, this.view, this.access, this.labels);
  }

  /**
   * Copy the current immutable object by setting a present value for the optional {@link BqDdlOperatorFactory.TableConfig#project() project} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value The value for project
   * @return A modified copy of {@code this} object
   */
  public final ImmutableTableConfig withProject(String value) {
    // Optional.of rejects null with a NullPointerException before any comparison, so this overload
    // cannot clear the attribute. Pass Optional.absent() to the Optional overload for that.
    Optional<String> newValue = Optional.of(value);
    // Optional equality compares the wrapped strings, so setting the same text again returns this
    // instance unchanged.
    if (this.project.equals(newValue)) return this;
    return new ImmutableTableConfig(this.id, newValue, this.dataset, this.friendly_name, this.description, this.expiration_time, this.schema, this.time_partitioning, this.view, this.access, this.labels);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link BqDdlOperatorFactory.TableConfig#project() project} attribute.
   * An equality check is used on inner value to prevent copying of the same value by returning {@code this}.
   * @param optional A value for project
   * @return A modified copy of {@code this} object
   */
  public final ImmutableTableConfig withProject(Optional<String> optional) {
    // The Optional itself must not be null. Absent is the way to express "no project", and it
    // replaces a present value.
    Optional<String> value = Preconditions.checkNotNull(optional, "project");
    if (this.project.equals(value)) return this;
    return new ImmutableTableConfig(this.id, value, this.dataset, this.friendly_name, this.description, this.expiration_time, this.schema, this.time_partitioning, this.view, this.access, this.labels);
  }

  /**
   * Copy the current immutable object by setting a present value for the optional {@link BqDdlOperatorFactory.TableConfig#dataset() dataset} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value The value for dataset
   * @return A modified copy of {@code this} object
   */
  public final ImmutableTableConfig withDataset(String value) {
    // Null is rejected by Optional.of. The same dataset text as the current one returns this
    // instance.
    Optional<String> newValue = Optional.of(value);
    if (this.dataset.equals(newValue)) return this;
    return new ImmutableTableConfig(this.id, this.project, newValue, this.friendly_name, this.description, this.expiration_time, this.schema, this.time_partitioning, this.view, this.access, this.labels);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link BqDdlOperatorFactory.TableConfig#dataset() dataset} attribute.
   * An equality check is used on inner value to prevent copying of the same value by returning {@code this}.
   * @param optional A value for dataset
   * @return A modified copy of {@code this} object
   */
  public final ImmutableTableConfig withDataset(Optional<String> optional) {
    Optional<String> value = Preconditions.checkNotNull(optional, "dataset");
    if (this.dataset.equals(value)) return this;
    return new ImmutableTableConfig(this.id, this.project, value, this.friendly_name, this.description, this.expiration_time, this.schema, this.time_partitioning, this.view, this.access, this.labels);
  }

  /**
   * Copy the current immutable object by setting a present value for the optional {@link BqDdlOperatorFactory.TableConfig#friendly_name() friendly_name} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value The value for friendly_name
   * @return A modified copy of {@code this} object
   */
  public final ImmutableTableConfig withFriendly_name(String value) {
    // Null is rejected by Optional.of. The same friendly_name text as the current one returns this
    // instance.
    Optional<String> newValue = Optional.of(value);
    if (this.friendly_name.equals(newValue)) return this;
    return new ImmutableTableConfig(this.id, this.project, this.dataset, newValue, this.description, this.expiration_time, this.schema, this.time_partitioning, this.view, this.access, this.labels);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link BqDdlOperatorFactory.TableConfig#friendly_name() friendly_name} attribute.
   * An equality check is used on inner value to prevent copying of the same value by returning {@code this}.
   * @param optional A value for friendly_name
   * @return A modified copy of {@code this} object
   */
  public final ImmutableTableConfig withFriendly_name(Optional<String> optional) {
    Optional<String> value = Preconditions.checkNotNull(optional, "friendly_name");
    if (this.friendly_name.equals(value)) return this;
    return new ImmutableTableConfig(this.id, this.project, this.dataset, value, this.description, this.expiration_time, this.schema, this.time_partitioning, this.view, this.access, this.labels);
  }

  /**
   * Copy the current immutable object by setting a present value for the optional {@link BqDdlOperatorFactory.TableConfig#description() description} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value The value for description
   * @return A modified copy of {@code this} object
   */
  public final ImmutableTableConfig withDescription(String value) {
    // Null is rejected by Optional.of. The same description text as the current one returns this
    // instance.
    Optional<String> newValue = Optional.of(value);
    if (this.description.equals(newValue)) return this;
    return new ImmutableTableConfig(this.id, this.project, this.dataset, this.friendly_name, newValue, this.expiration_time, this.schema, this.time_partitioning, this.view, this.access, this.labels);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link BqDdlOperatorFactory.TableConfig#description() description} attribute.
   * An equality check is used on inner value to prevent copying of the same value by returning {@code this}.
   * @param optional A value for description
   * @return A modified copy of {@code this} object
   */
  public final ImmutableTableConfig withDescription(Optional<String> optional) {
    Optional<String> value = Preconditions.checkNotNull(optional, "description");
    if (this.description.equals(value)) return this;
    return new ImmutableTableConfig(this.id, this.project, this.dataset, this.friendly_name, value, this.expiration_time, this.schema, this.time_partitioning, this.view, this.access, this.labels);
  }

  /**
   * Copy the current immutable object by setting a present value for the optional {@link BqDdlOperatorFactory.TableConfig#expiration_time() expiration_time} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value The value for expiration_time
   * @return A modified copy of {@code this} object
   */
  public final ImmutableTableConfig withExpiration_time(TimestampParam value) {
    Optional<TimestampParam> newValue = Optional.of(value);
    // This compares the held value by reference, not with equals. Passing an equal but distinct
    // TimestampParam still builds a new instance, which then compares equal to this one under
    // equals().
    if (this.expiration_time.isPresent() && this.expiration_time.get() == value) return this;
    return new ImmutableTableConfig(this.id, this.project, this.dataset, this.friendly_name, this.description, newValue, this.schema, this.time_partitioning, this.view, this.access, this.labels);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link BqDdlOperatorFactory.TableConfig#expiration_time() expiration_time} attribute.
   * A shallow reference equality check is used on inner value to prevent copying of the same value by returning {@code this}.
   * @param optional A value for expiration_time
   * @return A modified copy of {@code this} object
   */
  public final ImmutableTableConfig withExpiration_time(Optional<TimestampParam> optional) {
    Optional<TimestampParam> value = Preconditions.checkNotNull(optional, "expiration_time");
    // Both absent means nothing changes, so this instance is returned. A switch from present to
    // absent, or from absent to present, falls through to a new instance.
    if (!this.expiration_time.isPresent() && !value.isPresent()) return this;
    // Only the very same object counts as unchanged. Equal content held in a different object
    // still produces a copy.
    if (this.expiration_time.isPresent() && value.isPresent()
        && this.expiration_time.get() == value.get()) {
      return this;
    }
    return new ImmutableTableConfig(this.id, this.project, this.dataset, this.friendly_name, this.description, value, this.schema, this.time_partitioning, this.view, this.access, this.labels);
  }

  /**
   * Copy the current immutable object by setting a present value for the optional {@link BqDdlOperatorFactory.TableConfig#schema() schema} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value The value for schema
   * @return A modified copy of {@code this} object
   */
  public final ImmutableTableConfig withSchema(TableSchema value) {
    Optional<TableSchema> newValue = Optional.of(value);
    // This is a reference check, so a TableSchema with the same content in a different object
    // yields a new instance.
    if (this.schema.isPresent() && this.schema.get() == value) return this;
    return new ImmutableTableConfig(this.id, this.project, this.dataset, this.friendly_name, this.description, this.expiration_time, newValue, this.time_partitioning, this.view, this.access, this.labels);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link BqDdlOperatorFactory.TableConfig#schema() schema} attribute.
   * A shallow reference equality check is used on inner value to prevent copying of the same value by returning {@code this}.
   * @param optional A value for schema
   * @return A modified copy of {@code this} object
   */
  public final ImmutableTableConfig withSchema(Optional<TableSchema> optional) {
    Optional<TableSchema> value = Preconditions.checkNotNull(optional, "schema");
    // As for expiration_time: absent on both sides returns this, and only an identical held object
    // does as well.
    if (!this.schema.isPresent() && !value.isPresent()) return this;
    if (this.schema.isPresent() && value.isPresent()
        && this.schema.get() == value.get()) {
      return this;
    }
    return new ImmutableTableConfig(this.id, this.project, this.dataset, this.friendly_name, this.description, this.expiration_time, value, this.time_partitioning, this.view, this.access, this.labels);
  }

  /**
   * Copy the current immutable object by setting a present value for the optional {@link BqDdlOperatorFactory.TableConfig#time_partitioning() time_partitioning} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value The value for time_partitioning
   * @return A modified copy of {@code this} object
   */
  public final ImmutableTableConfig withTime_partitioning(TimePartitioning value) {
    Optional<TimePartitioning> newValue = Optional.of(value);
    // This is a reference check, so an equal but distinct TimePartitioning still yields a new
    // instance.
    if (this.time_partitioning.isPresent() && this.time_partitioning.get() == value) return this;
    return new ImmutableTableConfig(this.id, this.project, this.dataset, this.friendly_name, this.description, this.expiration_time, this.schema, newValue, this.view, this.access, this.labels);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link BqDdlOperatorFactory.TableConfig#time_partitioning() time_partitioning} attribute.
   * A shallow reference equality check is used on inner value to prevent copying of the same value by returning {@code this}.
   * @param optional A value for time_partitioning
   * @return A modified copy of {@code this} object
   */
  public final ImmutableTableConfig withTime_partitioning(Optional<TimePartitioning> optional) {
    Optional<TimePartitioning> value = Preconditions.checkNotNull(optional, "time_partitioning");
    if (!this.time_partitioning.isPresent() && !value.isPresent()) return this;
    if (this.time_partitioning.isPresent() && value.isPresent()
        && this.time_partitioning.get() == value.get()) {
      return this;
    }
    return new ImmutableTableConfig(this.id, this.project, this.dataset, this.friendly_name, this.description, this.expiration_time, this.schema, value, this.view, this.access, this.labels);
  }

  /**
   * Copy the current immutable object by setting a present value for the optional {@link BqDdlOperatorFactory.TableConfig#view() view} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value The value for view
   * @return A modified copy of {@code this} object
   */
  public final ImmutableTableConfig withView(ViewDefinition value) {
    Optional<ViewDefinition> newValue = Optional.of(value);
    // This is a reference check, so an equal but distinct ViewDefinition still yields a new
    // instance.
    if (this.view.isPresent() && this.view.get() == value) return this;
    return new ImmutableTableConfig(this.id, this.project, this.dataset, this.friendly_name, this.description, this.expiration_time, this.schema, this.time_partitioning, newValue, this.access, this.labels);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link BqDdlOperatorFactory.TableConfig#view() view} attribute.
   * A shallow reference equality check is used on inner value to prevent copying of the same value by returning {@code this}.
   * @param optional A value for view
   * @return A modified copy of {@code this} object
   */
  public final ImmutableTableConfig withView(Optional<ViewDefinition> optional) {
    Optional<ViewDefinition> value = Preconditions.checkNotNull(optional, "view");
    if (!this.view.isPresent() && !value.isPresent()) return this;
    if (this.view.isPresent() && value.isPresent()
        && this.view.get() == value.get()) {
      return this;
    }
    return new ImmutableTableConfig(this.id, this.project, this.dataset, this.friendly_name, this.description, this.expiration_time, this.schema, this.time_partitioning, value, this.access, this.labels);
  }

  /**
   * Copy the current immutable object by setting a present value for the optional {@link BqDdlOperatorFactory.TableConfig#access() access} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value The value for access
   * @return A modified copy of {@code this} object
   */
  public final ImmutableTableConfig withAccess(List<Dataset.Access> value) {
    Optional<List<Dataset.Access>> newValue = Optional.of(value);
    // This compares the list by reference, not by elements. A new list with the same entries still
    // yields a new instance.
    if (this.access.isPresent() && this.access.get() == value) return this;
    return new ImmutableTableConfig(this.id, this.project, this.dataset, this.friendly_name, this.description, this.expiration_time, this.schema, this.time_partitioning, this.view, newValue, this.labels);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link BqDdlOperatorFactory.TableConfig#access() access} attribute.
   * A shallow reference equality check is used on inner value to prevent copying of the same value by returning {@code this}.
   * @param optional A value for access
   * @return A modified copy of {@code this} object
   */
  public final ImmutableTableConfig withAccess(Optional<List<Dataset.Access>> optional) {
    Optional<List<Dataset.Access>> value = Preconditions.checkNotNull(optional, "access");
    // Absent on both sides, or the same list object on both sides, returns this. Anything else
    // builds a copy.
    if (!this.access.isPresent() && !value.isPresent()) return this;
    if (this.access.isPresent() && value.isPresent()
        && this.access.get() == value.get()) {
      return this;
    }
    return new ImmutableTableConfig(this.id, this.project, this.dataset, this.friendly_name, this.description, this.expiration_time, this.schema, this.time_partitioning, this.view, value, this.labels);
  }

  /**
   * Copy the current immutable object by setting a present value for the optional {@link BqDdlOperatorFactory.TableConfig#labels() labels} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value The value for labels
   * @return A modified copy of {@code this} object
   */
  public final ImmutableTableConfig withLabels(Map<String, String> value) {
    Optional<Map<String, String>> newValue = Optional.of(value);
    // This compares the map by reference, not by entries. A new map with the same labels still
    // yields a new instance.
    if (this.labels.isPresent() && this.labels.get() == value) return this;
    return new ImmutableTableConfig(this.id, this.project, this.dataset, this.friendly_name, this.description, this.expiration_time, this.schema, this.time_partitioning, this.view, this.access, newValue);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link BqDdlOperatorFactory.TableConfig#labels() labels} attribute.
   * A shallow reference equality check is used on inner value to prevent copying of the same value by returning {@code this}.
   * @param optional A value for labels
   * @return A modified copy of {@code this} object
   */
  public final ImmutableTableConfig withLabels(Optional<Map<String, String>> optional) {
    Optional<Map<String, String>> value = Preconditions.checkNotNull(optional, "labels");
    // Absent on both sides, or the same map object on both sides, returns this. Anything else
    // builds a copy.
    if (!this.labels.isPresent() && !value.isPresent()) return this;
    if (this.labels.isPresent() && value.isPresent()
        && this.labels.get() == value.get()) {
      return this;
    }
    return new ImmutableTableConfig(this.id, this.project, this.dataset, this.friendly_name, this.description, this.expiration_time, this.schema, this.time_partitioning, this.view, this.access, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableTableConfig} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    // Identity returns true at once, before any attribute is compared.
    if (this == another) return true;
    // Only ImmutableTableConfig instances can be equal to this one. Another TableConfig
    // implementation with the same values, including a Json holder, never is.
    return another instanceof ImmutableTableConfig
        && equalTo((ImmutableTableConfig) another);
  }

  private boolean equalTo(ImmutableTableConfig another) {
    // Every attribute takes part. The fields are never null, so no null checks are needed. The
    // Optionals compare their contents with equals, unlike the reference check in several with*
    // methods, so two instances built from distinct but equal objects still compare equal here.
    return id.equals(another.id)
        && project.equals(another.project)
        && dataset.equals(another.dataset)
        && friendly_name.equals(another.friendly_name)
        && description.equals(another.description)
        && expiration_time.equals(another.expiration_time)
        && schema.equals(another.schema)
        && time_partitioning.equals(another.time_partitioning)
        && view.equals(another.view)
        && access.equals(another.access)
        && labels.equals(another.labels);
  }

  /**
   * Computes a hash code from attributes: {@code id}, {@code project}, {@code dataset}, {@code friendly_name}, {@code description}, {@code expiration_time}, {@code schema}, {@code time_partitioning}, {@code view}, {@code access}, {@code labels}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // The hash starts at 31 and is multiplied by 17 before each attribute's hash is added, in the
    // same order that equals checks the attributes. Overflow wraps silently, which does no harm to
    // hashing. For example, an id hash of 5 gives 31 * 17 + 5 = 532 after the first step. That
    // result is then multiplied by 17 before project's hash is added.
    int h = 31;
    h = h * 17 + id.hashCode();
    h = h * 17 + project.hashCode();
    h = h * 17 + dataset.hashCode();
    h = h * 17 + friendly_name.hashCode();
    h = h * 17 + description.hashCode();
    h = h * 17 + expiration_time.hashCode();
    h = h * 17 + schema.hashCode();
    h = h * 17 + time_partitioning.hashCode();
    h = h * 17 + view.hashCode();
    h = h * 17 + access.hashCode();
    h = h * 17 + labels.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code TableConfig} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    // orNull combined with omitNullValues drops absent attributes from the text. A config holding
    // only id prints as TableConfig{id=...}.
    return MoreObjects.toStringHelper("TableConfig")
        .omitNullValues()
        .add("id", id)
        .add("project", project.orNull())
        .add("dataset", dataset.orNull())
        .add("friendly_name", friendly_name.orNull())
        .add("description", description.orNull())
        .add("expiration_time", expiration_time.orNull())
        .add("schema", schema.orNull())
        .add("time_partitioning", time_partitioning.orNull())
        .add("view", view.orNull())
        .add("access", access.orNull())
        .add("labels", labels.orNull())
        .toString();
  }

  /**
   * Utility type used to correctly read immutable object from JSON representation.
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonDeserialize
  @JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.NONE)
  static final class Json implements BqDdlOperatorFactory.TableConfig {
    /**
     * Jackson fills these only through the annotated setters, because field auto-detection is off.
     * A key missing from the input leaves the absent default here, and id stays null until its
     * setter runs.
     */
    @Nullable String id;
    Optional<String> project = Optional.absent();
    Optional<String> dataset = Optional.absent();
    Optional<String> friendly_name = Optional.absent();
    Optional<String> description = Optional.absent();
    Optional<TimestampParam> expiration_time = Optional.absent();
    Optional<TableSchema> schema = Optional.absent();
    Optional<TimePartitioning> time_partitioning = Optional.absent();
    Optional<ViewDefinition> view = Optional.absent();
    Optional<List<Dataset.Access>> access = Optional.absent();
    Optional<Map<String, String>> labels = Optional.absent();

    @JsonProperty("id")
    public void setId(String id) {
      this.id = id;
    }

    @JsonProperty("project")
    public void setProject(Optional<String> project) {
      this.project = project;
    }

    @JsonProperty("dataset")
    public void setDataset(Optional<String> dataset) {
      this.dataset = dataset;
    }

    @JsonProperty("friendly_name")
    public void setFriendly_name(Optional<String> friendly_name) {
      this.friendly_name = friendly_name;
    }

    @JsonProperty("description")
    public void setDescription(Optional<String> description) {
      this.description = description;
    }

    @JsonProperty("expiration_time")
    public void setExpiration_time(Optional<TimestampParam> expiration_time) {
      this.expiration_time = expiration_time;
    }

    @JsonProperty("schema")
    @JsonDeserialize(contentUsing = GoogleModelJson.Deserializer.class)
    public void setSchema(Optional<TableSchema> schema) {
      this.schema = schema;
    }

    @JsonProperty("time_partitioning")
    @JsonDeserialize(contentUsing = GoogleModelJson.Deserializer.class)
    public void setTime_partitioning(Optional<TimePartitioning> time_partitioning) {
      this.time_partitioning = time_partitioning;
    }

    @JsonProperty("view")
    @JsonDeserialize(contentUsing = GoogleModelJson.Deserializer.class)
    public void setView(Optional<ViewDefinition> view) {
      this.view = view;
    }

    @JsonProperty("access")
    @JsonDeserialize(contentUsing = GoogleModelJson.Deserializer.class)
    public void setAccess(Optional<List<Dataset.Access>> access) {
      this.access = access;
    }

    @JsonProperty("labels")
    public void setLabels(Optional<Map<String, String>> labels) {
      this.labels = labels;
    }

    /**
     * These accessors exist only to satisfy the interface and always throw
     * UnsupportedOperationException. A Json holder must therefore never reach copyOf or
     * Builder.from, because both read every attribute through these methods.
     */
    @Override
    public String id() { throw new UnsupportedOperationException(); }

    @Override
    public Optional<String> project() { throw new UnsupportedOperationException(); }

    @Override
    public Optional<String> dataset() { throw new UnsupportedOperationException(); }

    @Override
    public Optional<String> friendly_name() { throw new UnsupportedOperationException(); }

    @Override
    public Optional<String> description() { throw new UnsupportedOperationException(); }

    @Override
    public Optional<TimestampParam> expiration_time() { throw new UnsupportedOperationException(); }

    @Override
    public Optional<TableSchema> schema() { throw new UnsupportedOperationException(); }

    @Override
    public Optional<TimePartitioning> time_partitioning() { throw new UnsupportedOperationException(); }

    @Override
    public Optional<ViewDefinition> view() { throw new UnsupportedOperationException(); }

    @Override
    public Optional<List<Dataset.Access>> access() { throw new UnsupportedOperationException(); }

    @Override
    public Optional<Map<String, String>> labels() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  static ImmutableTableConfig fromJson(Json json) {
    // Values pass through the builder so the id requirement is enforced. Input without an "id" key
    // fails in build() with an IllegalStateException that lists id.
    Builder builder = ImmutableTableConfig.builder();
    if (json.id != null) {
      builder.id(json.id);
    }
    // A null here means the setter was handed null instead of an Optional. Skipping it keeps the
    // builder's absent default rather than letting checkNotNull throw. The same holds for every
    // optional attribute below.
    if (json.project != null) {
      builder.project(json.project);
    }
    if (json.dataset != null) {
      builder.dataset(json.dataset);
    }
    if (json.friendly_name != null) {
      builder.friendly_name(json.friendly_name);
    }
    if (json.description != null) {
      builder.description(json.description);
    }
    if (json.expiration_time != null) {
      builder.expiration_time(json.expiration_time);
    }
    if (json.schema != null) {
      builder.schema(json.schema);
    }
    if (json.time_partitioning != null) {
      builder.time_partitioning(json.time_partitioning);
    }
    if (json.view != null) {
      builder.view(json.view);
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
   * Creates an immutable copy of a {@link BqDdlOperatorFactory.TableConfig} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable TableConfig instance
   */
  public static ImmutableTableConfig copyOf(BqDdlOperatorFactory.TableConfig instance) {
    // An existing instance is returned as is rather than copied, since its fields are final.
    if (instance instanceof ImmutableTableConfig) {
      return (ImmutableTableConfig) instance;
    }
    // Any other implementation is read through its accessors. Its id() must return a non-null
    // value, and its optional accessors must return non-null Optionals, or the builder throws.
    return ImmutableTableConfig.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableTableConfig ImmutableTableConfig}.
   * <pre>
   * ImmutableTableConfig.builder()
   *    .id(String) // required {@link BqDdlOperatorFactory.TableConfig#id() id}
   *    .project(String) // optional {@link BqDdlOperatorFactory.TableConfig#project() project}
   *    .dataset(String) // optional {@link BqDdlOperatorFactory.TableConfig#dataset() dataset}
   *    .friendly_name(String) // optional {@link BqDdlOperatorFactory.TableConfig#friendly_name() friendly_name}
   *    .description(String) // optional {@link BqDdlOperatorFactory.TableConfig#description() description}
   *    .expiration_time(io.lorlavel.standards.operator.TimestampParam) // optional {@link BqDdlOperatorFactory.TableConfig#expiration_time() expiration_time}
   *    .schema(com.google.api.services.bigquery.model.TableSchema) // optional {@link BqDdlOperatorFactory.TableConfig#schema() schema}
   *    .time_partitioning(com.google.api.services.bigquery.model.TimePartitioning) // optional {@link BqDdlOperatorFactory.TableConfig#time_partitioning() time_partitioning}
   *    .view(com.google.api.services.bigquery.model.ViewDefinition) // optional {@link BqDdlOperatorFactory.TableConfig#view() view}
   *    .access(java.util.List&lt;com.google.api.services.bigquery.model.Dataset.Access&gt;) // optional {@link BqDdlOperatorFactory.TableConfig#access() access}
   *    .labels(Map&lt;String, String&gt;) // optional {@link BqDdlOperatorFactory.TableConfig#labels() labels}
   *    .build();
   * </pre>
   * @return A new ImmutableTableConfig builder
   */
  public static ImmutableTableConfig.Builder builder() {
    // Each call returns a fresh builder with id unset and every optional attribute absent.
    return new ImmutableTableConfig.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableTableConfig ImmutableTableConfig}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @NotThreadSafe
  static final class Builder {
    /**
     * Bit 0x1 tracks id, the only required attribute. initBits starts with that bit set, and
     * build() fails while any bit remains set.
     */
    private static final long INIT_BIT_ID = 0x1L;
    private long initBits = INIT_BIT_ID;

    private @Nullable String id;
    /**
     * Optional attributes start absent, so attributes that are never set build as
     * Optional.absent() and never as null.
     */
    private Optional<String> project = Optional.absent();
    private Optional<String> dataset = Optional.absent();
    private Optional<String> friendly_name = Optional.absent();
    private Optional<String> description = Optional.absent();
    private Optional<TimestampParam> expiration_time = Optional.absent();
    private Optional<TableSchema> schema = Optional.absent();
    private Optional<TimePartitioning> time_partitioning = Optional.absent();
    private Optional<ViewDefinition> view = Optional.absent();
    private Optional<List<Dataset.Access>> access = Optional.absent();
    private Optional<Map<String, String>> labels = Optional.absent();

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code BqDdlOperatorFactory.TableConfig} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder from(BqDdlOperatorFactory.TableConfig instance) {
      // The source must not be null. Every attribute below is read from it through its accessors.
      Preconditions.checkNotNull(instance, "instance");
      // id is always taken over and replaces any id set earlier on this builder. A null id fails
      // here with a NullPointerException.
      id(instance.id());
      Optional<String> projectOptional = instance.project();
      // Only present values are copied, so an absent attribute in the source never clears a value
      // already set on this builder. Calling from() twice merges the two sources, with the later
      // present values winning.
      if (projectOptional.isPresent()) {
        project(projectOptional);
      }
      Optional<String> datasetOptional = instance.dataset();
      if (datasetOptional.isPresent()) {
        dataset(datasetOptional);
      }
      Optional<String> friendly_nameOptional = instance.friendly_name();
      if (friendly_nameOptional.isPresent()) {
        friendly_name(friendly_nameOptional);
      }
      Optional<String> descriptionOptional = instance.description();
      if (descriptionOptional.isPresent()) {
        description(descriptionOptional);
      }
      Optional<TimestampParam> expiration_timeOptional = instance.expiration_time();
      if (expiration_timeOptional.isPresent()) {
        expiration_time(expiration_timeOptional);
      }
      Optional<TableSchema> schemaOptional = instance.schema();
      if (schemaOptional.isPresent()) {
        schema(schemaOptional);
      }
      Optional<TimePartitioning> time_partitioningOptional = instance.time_partitioning();
      if (time_partitioningOptional.isPresent()) {
        time_partitioning(time_partitioningOptional);
      }
      Optional<ViewDefinition> viewOptional = instance.view();
      if (viewOptional.isPresent()) {
        view(viewOptional);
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
     * Initializes the value for the {@link BqDdlOperatorFactory.TableConfig#id() id} attribute.
     * @param id The value for id 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("id")
    @CanIgnoreReturnValue 
    public final Builder id(String id) {
      // The null check runs before the bit is cleared, so a rejected call leaves id still marked
      // missing.
      this.id = Preconditions.checkNotNull(id, "id");
      // This clears only the id bit, so calling the method again with another id just replaces the
      // value.
      initBits &= ~INIT_BIT_ID;
      return this;
    }

    /**
     * Initializes the optional value {@link BqDdlOperatorFactory.TableConfig#project() project} to project.
     * @param project The value for project
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder project(String project) {
      // Optional.of throws NullPointerException on null, so this overload cannot express absence.
      this.project = Optional.of(project);
      return this;
    }

    /**
     * Initializes the optional value {@link BqDdlOperatorFactory.TableConfig#project() project} to project.
     * @param project The value for project
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("project")
    @CanIgnoreReturnValue 
    public final Builder project(Optional<String> project) {
      // Absent is accepted and clears a project set earlier. Only a null Optional is rejected. The
      // Optional overloads for the other attributes follow the same rule.
      this.project = Preconditions.checkNotNull(project, "project");
      return this;
    }

    /**
     * Initializes the optional value {@link BqDdlOperatorFactory.TableConfig#dataset() dataset} to dataset.
     * @param dataset The value for dataset
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder dataset(String dataset) {
      this.dataset = Optional.of(dataset);
      return this;
    }

    /**
     * Initializes the optional value {@link BqDdlOperatorFactory.TableConfig#dataset() dataset} to dataset.
     * @param dataset The value for dataset
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("dataset")
    @CanIgnoreReturnValue 
    public final Builder dataset(Optional<String> dataset) {
      this.dataset = Preconditions.checkNotNull(dataset, "dataset");
      return this;
    }

    /**
     * Initializes the optional value {@link BqDdlOperatorFactory.TableConfig#friendly_name() friendly_name} to friendly_name.
     * @param friendly_name The value for friendly_name
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder friendly_name(String friendly_name) {
      this.friendly_name = Optional.of(friendly_name);
      return this;
    }

    /**
     * Initializes the optional value {@link BqDdlOperatorFactory.TableConfig#friendly_name() friendly_name} to friendly_name.
     * @param friendly_name The value for friendly_name
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("friendly_name")
    @CanIgnoreReturnValue 
    public final Builder friendly_name(Optional<String> friendly_name) {
      this.friendly_name = Preconditions.checkNotNull(friendly_name, "friendly_name");
      return this;
    }

    /**
     * Initializes the optional value {@link BqDdlOperatorFactory.TableConfig#description() description} to description.
     * @param description The value for description
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder description(String description) {
      this.description = Optional.of(description);
      return this;
    }

    /**
     * Initializes the optional value {@link BqDdlOperatorFactory.TableConfig#description() description} to description.
     * @param description The value for description
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("description")
    @CanIgnoreReturnValue 
    public final Builder description(Optional<String> description) {
      this.description = Preconditions.checkNotNull(description, "description");
      return this;
    }

    /**
     * Initializes the optional value {@link BqDdlOperatorFactory.TableConfig#expiration_time() expiration_time} to expiration_time.
     * @param expiration_time The value for expiration_time
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder expiration_time(TimestampParam expiration_time) {
      this.expiration_time = Optional.of(expiration_time);
      return this;
    }

    /**
     * Initializes the optional value {@link BqDdlOperatorFactory.TableConfig#expiration_time() expiration_time} to expiration_time.
     * @param expiration_time The value for expiration_time
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("expiration_time")
    @CanIgnoreReturnValue 
    public final Builder expiration_time(Optional<TimestampParam> expiration_time) {
      this.expiration_time = Preconditions.checkNotNull(expiration_time, "expiration_time");
      return this;
    }

    /**
     * Initializes the optional value {@link BqDdlOperatorFactory.TableConfig#schema() schema} to schema.
     * @param schema The value for schema
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder schema(TableSchema schema) {
      this.schema = Optional.of(schema);
      return this;
    }

    /**
     * Initializes the optional value {@link BqDdlOperatorFactory.TableConfig#schema() schema} to schema.
     * @param schema The value for schema
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("schema")
    @CanIgnoreReturnValue 
    public final Builder schema(Optional<TableSchema> schema) {
      this.schema = Preconditions.checkNotNull(schema, "schema");
      return this;
    }

    /**
     * Initializes the optional value {@link BqDdlOperatorFactory.TableConfig#time_partitioning() time_partitioning} to time_partitioning.
     * @param time_partitioning The value for time_partitioning
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder time_partitioning(TimePartitioning time_partitioning) {
      this.time_partitioning = Optional.of(time_partitioning);
      return this;
    }

    /**
     * Initializes the optional value {@link BqDdlOperatorFactory.TableConfig#time_partitioning() time_partitioning} to time_partitioning.
     * @param time_partitioning The value for time_partitioning
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("time_partitioning")
    @CanIgnoreReturnValue 
    public final Builder time_partitioning(Optional<TimePartitioning> time_partitioning) {
      this.time_partitioning = Preconditions.checkNotNull(time_partitioning, "time_partitioning");
      return this;
    }

    /**
     * Initializes the optional value {@link BqDdlOperatorFactory.TableConfig#view() view} to view.
     * @param view The value for view
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder view(ViewDefinition view) {
      this.view = Optional.of(view);
      return this;
    }

    /**
     * Initializes the optional value {@link BqDdlOperatorFactory.TableConfig#view() view} to view.
     * @param view The value for view
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("view")
    @CanIgnoreReturnValue 
    public final Builder view(Optional<ViewDefinition> view) {
      this.view = Preconditions.checkNotNull(view, "view");
      return this;
    }

    /**
     * Initializes the optional value {@link BqDdlOperatorFactory.TableConfig#access() access} to access.
     * @param access The value for access
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder access(List<Dataset.Access> access) {
      this.access = Optional.of(access);
      return this;
    }

    /**
     * Initializes the optional value {@link BqDdlOperatorFactory.TableConfig#access() access} to access.
     * @param access The value for access
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("access")
    @CanIgnoreReturnValue 
    public final Builder access(Optional<List<Dataset.Access>> access) {
      this.access = Preconditions.checkNotNull(access, "access");
      return this;
    }

    /**
     * Initializes the optional value {@link BqDdlOperatorFactory.TableConfig#labels() labels} to labels.
     * @param labels The value for labels
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder labels(Map<String, String> labels) {
      this.labels = Optional.of(labels);
      return this;
    }

    /**
     * Initializes the optional value {@link BqDdlOperatorFactory.TableConfig#labels() labels} to labels.
     * @param labels The value for labels
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("labels")
    @CanIgnoreReturnValue 
    public final Builder labels(Optional<Map<String, String>> labels) {
      this.labels = Preconditions.checkNotNull(labels, "labels");
      return this;
    }

    /**
     * Builds a new {@link ImmutableTableConfig ImmutableTableConfig}.
     * @return An immutable instance of TableConfig
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableTableConfig build() {
      // A set bit means a required attribute was never given. With the single bit defined above,
      // that can only be id.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      // The constructor does no checks of its own. The builder's setters have already kept every
      // field non-null.
      return new ImmutableTableConfig(id, project, dataset, friendly_name, description, expiration_time, schema, time_partitioning, view, access, labels);
    }

    private String formatRequiredAttributesMessage() {
      // This names every missing required attribute, giving for example "Cannot build TableConfig,
      // some of required attributes are not set [id]".
      List<String> attributes = Lists.newArrayList();
      if ((initBits & INIT_BIT_ID) != 0) attributes.add("id");
      return "Cannot build TableConfig, some of required attributes are not set " + attributes;
    }
  }
}
