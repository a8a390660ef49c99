/*
 * Defines three protocol buffer message types: one holding a repeated list of strings, one holding
 * an optional int32, and one holding two optional values of a three-constant enum. Callers get a
 * Builder from newBuilder(), set or merge fields, then call build(), which hands over the message
 * and leaves the Builder unusable; the static parseFrom and parseDelimitedFrom methods take the
 * same path by merging wire data into a fresh Builder and calling buildParsed(). writeTo emits the
 * set fields in field-number order and then any unknown fields, and getSerializedSize caches its
 * result per instance. The outer class's static initializer builds the file descriptor from
 * embedded serialized data and fills the per-message descriptor and accessor-table fields. Each
 * message's static initializer forces that outer initialization before it finishes its default
 * instance.
 */
package com.sonyericsson.idd.probe.android.pt;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.UnknownFieldSet;

import java.io.InputStream;
import java.util.Collections;

/**
 * Outer holder class with no instances; its static state is the file descriptor plus one
 * descriptor and one accessor table per message type, all assigned inside the static initializer
 * at the bottom.
 */
public final class Pt {

  /**
   * Set by the assigner in the static initializer; they are null until that block runs, which is
   * why the message classes call Pt.internalForceInit() before they rely on them.
   */
  private static Descriptors.Descriptor internal_static_pt_PerformanceTunerLimitedRefreshRateAppliacationsWeekly_descriptor;
  private static GeneratedMessage.FieldAccessorTable internal_static_pt_PerformanceTunerLimitedRefreshRateAppliacationsWeekly_fieldAccessorTable;
  private static Descriptors.Descriptor internal_static_pt_PerformanceTunerLimitedRefreshRateSettingEntered_descriptor;
  private static GeneratedMessage.FieldAccessorTable internal_static_pt_PerformanceTunerLimitedRefreshRateSettingEntered_fieldAccessorTable;
  private static Descriptors.Descriptor internal_static_pt_PerformanceTunerRefreshRateModeChanged_descriptor;
  private static GeneratedMessage.FieldAccessorTable internal_static_pt_PerformanceTunerRefreshRateModeChanged_fieldAccessorTable;

  /**
   * Private so the class works only as a namespace for the nested message types and the static
   * descriptor state.
   */
  private Pt() {}

  /**
   * Does nothing: this file contributes no extensions, so a registry passed in is left unchanged.
   */
  public static void registerAllExtensions(
      ExtensionRegistry registry) {
  }
  /**
   * Protobuf type {@code pt.PerformanceTunerLimitedRefreshRateAppliacationsWeekly}
   */
  public static final class PerformanceTunerLimitedRefreshRateAppliacationsWeekly extends
      GeneratedMessage {
    // Use PerformanceTunerLimitedRefreshRateAppliacationsWeekly.newBuilder() to construct.
    private PerformanceTunerLimitedRefreshRateAppliacationsWeekly() {
      // initFields is empty for this type, so this constructor only runs the field initializers
      // (an empty package list and an uncomputed size).
      initFields();
    }

    /**
     * Used only to create the default instance; it skips initFields so that the static block can
     * run the outer initialization first and call initFields afterwards.
     */
    private PerformanceTunerLimitedRefreshRateAppliacationsWeekly(boolean noInit) {
    }

    /**
     * Shared empty message returned by getDefaultInstance; mergeFrom compares against it by
     * identity to skip work.
     */
    private static final PerformanceTunerLimitedRefreshRateAppliacationsWeekly defaultInstance;

    public static PerformanceTunerLimitedRefreshRateAppliacationsWeekly getDefaultInstance() {
      return defaultInstance;
    }

    @Override
    public PerformanceTunerLimitedRefreshRateAppliacationsWeekly getDefaultInstanceForType() {
      return defaultInstance;
    }

    public static final Descriptors.Descriptor
        getDescriptor() {
      return Pt.internal_static_pt_PerformanceTunerLimitedRefreshRateAppliacationsWeekly_descriptor;
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return Pt.internal_static_pt_PerformanceTunerLimitedRefreshRateAppliacationsWeekly_fieldAccessorTable;
    }

    /**
     * Wire field number of package_name; together with wire type 2 (length-delimited) it gives the
     * tag 10 that the parser switches on.
     */
    public static final int PACKAGE_NAME_FIELD_NUMBER = 1;
    /**
     * Starts as an immutable empty list; Builder methods swap in a fresh ArrayList before the
     * first add, and buildPartial wraps a non-empty list as unmodifiable.
     */
    private java.util.List<String> packageName_ =
        Collections.emptyList();
    /**
     * <code>repeated string package_name = 1;</code>
     */
    public java.util.List<String>
        getPackageNameList() {
      // Returns the stored list itself, which is unmodifiable once the message has been built, so
      // callers cannot change a built message through it.
      return packageName_;
    }
    /**
     * <code>repeated string package_name = 1;</code>
     */
    public int getPackageNameCount() {
      return packageName_.size();
    }
    /**
     * <code>repeated string package_name = 1;</code>
     */
    public String getPackageName(int index) {
      // An index outside 0..count-1 makes the underlying list throw IndexOutOfBoundsException.
      return packageName_.get(index);
    }

    private void initFields() {
    }

    @Override
    public final boolean isInitialized() {

      // This type has no required fields, so the check is constant and build() and buildParsed()
      // never raise an uninitialized-message error for it.
      return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
                        throws java.io.IOException {
      // Computes and caches the serialized size before writing; the returned value is not used
      // here.
      getSerializedSize();
      // Each string is written as its own field-1 record in list order, and unknown fields follow
      // after all known fields.
      for (String element : getPackageNameList()) {
        output.writeString(1, element);
      }
      getUnknownFields().writeTo(output);
    }

    /**
     * -1 marks "not yet computed"; the cache stays correct because a built message's fields are
     * not changed once its Builder has given it out.
     */
    private int memoizedSerializedSize = -1;
    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      {
        // Example: for ["ab", "c"] each element costs a one-byte length prefix plus its UTF-8
        // bytes, so dataSize = (1+2) + (1+1) = 5.
        int dataSize = 0;
        for (String element : getPackageNameList()) {
          dataSize += CodedOutputStream.computeStringSizeNoTag(element);
        }
        size += dataSize;
        // Adds one tag byte per element, since tag 10 fits in a single varint byte; for ["ab",
        // "c"] the total before unknown fields is 5 + 2 = 7.
        size += 1 * getPackageNameList().size();
      }
      // Unknown fields kept from parsing count toward the size because writeTo writes them back
      // out.
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    public static PerformanceTunerLimitedRefreshRateAppliacationsWeekly parseFrom(
        ByteString data) throws InvalidProtocolBufferException {
      // Every parseFrom overload follows one path: a fresh Builder merges the input, and
      // buildParsed() turns an initialization failure into InvalidProtocolBufferException.
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static PerformanceTunerLimitedRefreshRateAppliacationsWeekly parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static PerformanceTunerLimitedRefreshRateAppliacationsWeekly parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static PerformanceTunerLimitedRefreshRateAppliacationsWeekly parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static PerformanceTunerLimitedRefreshRateAppliacationsWeekly parseFrom(InputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static PerformanceTunerLimitedRefreshRateAppliacationsWeekly parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    public static PerformanceTunerLimitedRefreshRateAppliacationsWeekly parseDelimitedFrom(InputStream input)
        throws java.io.IOException {
      // Returns null instead of a message when mergeDelimitedFrom reports false, which happens
      // when the stream is already at its end before a length prefix is read.
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static PerformanceTunerLimitedRefreshRateAppliacationsWeekly parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static PerformanceTunerLimitedRefreshRateAppliacationsWeekly parseFrom(CodedInputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static PerformanceTunerLimitedRefreshRateAppliacationsWeekly parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }

    /**
     * Each call returns a new Builder holding a fresh, mutable message.
     */
    public static Builder newBuilder() { return Builder.create(); }
    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(PerformanceTunerLimitedRefreshRateAppliacationsWeekly prototype) {
      // Copies the prototype's fields into a new Builder; repeated values are appended to the
      // Builder's own list, so the prototype's list is not modified.
      return newBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * Mutates one private message instance in place and hands it out on build; after that the
     * Builder is spent and must not be reused.
     */
    public static final class Builder extends
        GeneratedMessage.Builder<Builder> {
      /**
       * The message under construction; null after buildPartial, and the checks in clear() and
       * buildPartial() use that null to detect reuse.
       */
      private PerformanceTunerLimitedRefreshRateAppliacationsWeekly result;

      // Construct using com.sonyericsson.idd.probe.android.pt.Pt.PerformanceTunerLimitedRefreshRateAppliacationsWeekly.newBuilder()
      private Builder() {}

      private static Builder create() {
        Builder builder = new Builder();
        // Uses the no-arg constructor, so the new message starts with the field defaults set up by
        // initFields.
        builder.result = new PerformanceTunerLimitedRefreshRateAppliacationsWeekly();
        return builder;
      }

      @Override
      protected PerformanceTunerLimitedRefreshRateAppliacationsWeekly internalGetResult() {
        return result;
      }

      @Override
      public Builder clear() {
        // A Builder that has already built has no message to reset, so this throws instead of
        // silently starting over.
        if (result == null) {
          throw new IllegalStateException(
              "Cannot call clear() after build().");
        }
        result = new PerformanceTunerLimitedRefreshRateAppliacationsWeekly();
        return this;
      }

      @Override
      public Builder clone() {
        // Copies the current fields into a new Builder through mergeFrom, so later changes to
        // either Builder do not affect the other.
        return create().mergeFrom(result);
      }

      @Override
      public Descriptors.Descriptor
          getDescriptorForType() {
        return PerformanceTunerLimitedRefreshRateAppliacationsWeekly.getDescriptor();
      }

      @Override
      public PerformanceTunerLimitedRefreshRateAppliacationsWeekly getDefaultInstanceForType() {
        return PerformanceTunerLimitedRefreshRateAppliacationsWeekly.getDefaultInstance();
      }

      @Override
      public boolean isInitialized() {
        return result.isInitialized();
      }
      @Override
      public PerformanceTunerLimitedRefreshRateAppliacationsWeekly build() {
        // When result is already null the check is skipped so that buildPartial can report the
        // reuse with its own IllegalStateException.
        if (result != null && !isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return buildPartial();
      }

      private PerformanceTunerLimitedRefreshRateAppliacationsWeekly buildParsed()
          throws InvalidProtocolBufferException {
        // Used by the parse methods; wrapping the error as InvalidProtocolBufferException lets
        // parse callers handle a single checked exception type.
        if (!isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return buildPartial();
      }

      @Override
      public PerformanceTunerLimitedRefreshRateAppliacationsWeekly buildPartial() {
        // A second build or buildPartial on the same Builder lands here, because the first call
        // set result to null.
        if (result == null) {
          throw new IllegalStateException(
              "build() has already been called on this Builder.");
        }
        // The identity check leaves the shared empty-list sentinel unwrapped; any other list is
        // wrapped so the built message cannot be changed through getPackageNameList.
        if (result.packageName_ != java.util.Collections.EMPTY_LIST) {
          result.packageName_ =
            java.util.Collections.unmodifiableList(result.packageName_);
        }
        PerformanceTunerLimitedRefreshRateAppliacationsWeekly returnMe = result;
        // Dropping the reference is what makes the Builder single-use: later setters fail on the
        // null result, while clear() and buildPartial() throw IllegalStateException.
        result = null;
        return returnMe;
      }

      @Override
      public Builder mergeFrom(Message other) {
        // A message of this exact type takes the typed fast path; any other Message goes to the
        // base class's generic, descriptor-based merge.
        if (other instanceof PerformanceTunerLimitedRefreshRateAppliacationsWeekly) {
          return mergeFrom((PerformanceTunerLimitedRefreshRateAppliacationsWeekly)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(PerformanceTunerLimitedRefreshRateAppliacationsWeekly other) {
        // Merging the shared default instance adds nothing, so it returns at once without touching
        // the list.
        if (other == PerformanceTunerLimitedRefreshRateAppliacationsWeekly.getDefaultInstance()) return this;
        // Repeated values are appended, not replaced: merging ["a"] into a Builder that holds
        // ["b"] leaves ["b", "a"].
        if (!other.packageName_.isEmpty()) {
          if (result.packageName_.isEmpty()) {
            result.packageName_ = new java.util.ArrayList<String>();
          }
          result.packageName_.addAll(other.packageName_);
        }
        // Unknown fields from the other message are merged in so that data this type does not
        // recognise still survives the copy.
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      @Override
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        // Seeded with the Builder's existing unknown fields, so several merges in a row keep what
        // earlier merges collected.
        UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder(
            this.getUnknownFields());
        while (true) {
          // A tag is (field number << 3) | wire type; readTag returns 0 at the end of the input.
          int tag = input.readTag();
          switch (tag) {
            // End of input: the collected unknown fields are stored before returning, otherwise
            // they would be lost.
            case 0:
              this.setUnknownFields(unknownFields.build());
              return this;
            default: {
              // Unrecognised tags are stored as unknown fields; a false result means the message
              // ends here (an end-group tag), so parsing stops and keeps what was collected.
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                this.setUnknownFields(unknownFields.build());
                return this;
              }
              break;
            }
            // Tag 10 = field 1 << 3 | wire type 2, a length-delimited string; each occurrence
            // appends one element.
            case 10: {
              addPackageName(input.readString());
              break;
            }
          }
        }
      }


      /**
       * <code>repeated string package_name = 1;</code>
       */
      public java.util.List<String>
          getPackageNameList() {
        // Returns a read-only view over the live list, so it reflects later adds made through this
        // Builder.
        return java.util.Collections.unmodifiableList(result.packageName_);
      }
      /**
       * <code>repeated string package_name = 1;</code>
       */
      public int getPackageNameCount() {
        return result.getPackageNameCount();
      }
      /**
       * <code>repeated string package_name = 1;</code>
       */
      public String getPackageName(int index) {
        return result.getPackageName(index);
      }
      /**
       * <code>repeated string package_name = 1;</code>
       */
      public Builder setPackageName(
          int index, String value) {
        // Nulls are rejected up front, so the list never holds a null element for writeTo to
        // encode.
        if (value == null) {
          throw new NullPointerException();
        }
        // The index must already exist; on an empty list this always throws, since there is no
        // element to replace.
        result.packageName_.set(index, value);
        return this;
      }
      /**
       * <code>repeated string package_name = 1;</code>
       */
      public Builder addPackageName(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        // The starting empty list cannot be added to, so the first add swaps in a mutable
        // ArrayList.
        if (result.packageName_.isEmpty()) {
          result.packageName_ = new java.util.ArrayList<String>();
        }
        result.packageName_.add(value);
        return this;
      }
      /**
       * <code>repeated string package_name = 1;</code>
       */
      public Builder addAllPackageName(
          Iterable<? extends String> values) {
        // Same swap as in addPackageName, so the base class has a mutable list to copy into.
        if (result.packageName_.isEmpty()) {
          result.packageName_ = new java.util.ArrayList<String>();
        }
        // The base builder's addAll does the copying of the given values into the list.
        super.addAll(values, result.packageName_);
        return this;
      }
      /**
       * <code>repeated string package_name = 1;</code>
       */
      public Builder clearPackageName() {
        // Resets to an immutable empty list; the next add will replace it with a new ArrayList
        // again.
        result.packageName_ = java.util.Collections.emptyList();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:pt.PerformanceTunerLimitedRefreshRateAppliacationsWeekly)
    }

    static {
      // Order matters: the instance is made without initFields, then Pt's static initializer is
      // forced to run so descriptors exist, then initFields sets the defaults.
      defaultInstance = new PerformanceTunerLimitedRefreshRateAppliacationsWeekly(true);
      Pt.internalForceInit();
      defaultInstance.initFields();
    }

    // @@protoc_insertion_point(class_scope:pt.PerformanceTunerLimitedRefreshRateAppliacationsWeekly)
  }

  /**
   * Protobuf type {@code pt.PerformanceTunerLimitedRefreshRateSettingEntered}
   */
  public static final class PerformanceTunerLimitedRefreshRateSettingEntered extends
      GeneratedMessage {
    // Use PerformanceTunerLimitedRefreshRateSettingEntered.newBuilder() to construct.
    private PerformanceTunerLimitedRefreshRateSettingEntered() {
      initFields();
    }

    private PerformanceTunerLimitedRefreshRateSettingEntered(boolean noInit) {
    }

    private static final PerformanceTunerLimitedRefreshRateSettingEntered defaultInstance;

    public static PerformanceTunerLimitedRefreshRateSettingEntered getDefaultInstance() {
      return defaultInstance;
    }

    @Override
    public PerformanceTunerLimitedRefreshRateSettingEntered getDefaultInstanceForType() {
      return defaultInstance;
    }

    public static final Descriptors.Descriptor
        getDescriptor() {
      return Pt.internal_static_pt_PerformanceTunerLimitedRefreshRateSettingEntered_descriptor;
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return Pt.internal_static_pt_PerformanceTunerLimitedRefreshRateSettingEntered_fieldAccessorTable;
    }

    /**
     * Field 1 with varint wire type gives tag 8, which the parser switches on.
     */
    public static final int ENTERED_FIELD_NUMBER = 1;
    /**
     * Tracks presence separately from the value, because 0 is both the default and a value that
     * can legitimately be set.
     */
    private boolean hasEntered;
    private int entered_ = 0;
    /**
     * <code>optional int32 entered = 1;</code>
     */
    public boolean hasEntered() {
      return hasEntered;
    }
    /**
     * <code>optional int32 entered = 1;</code>
     */
    public int getEntered() {
      // Returns 0 when the field was never set; call hasEntered() to tell unset apart from an
      // explicit 0.
      return entered_;
    }

    private void initFields() {
    }

    @Override
    public final boolean isInitialized() {

      return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      if (hasEntered()) {
        // Written only when present; e.g. entered = 5 costs one tag byte plus one value byte.
        output.writeInt32(1, getEntered());
      }
      getUnknownFields().writeTo(output);
    }

    private int memoizedSerializedSize = -1;
    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (hasEntered()) {
        // Negative int32 values are encoded as ten-byte varints, so entered = -1 costs 1 + 10 = 11
        // bytes while entered = 5 costs 2.
        size += CodedOutputStream.computeInt32Size(1, getEntered());
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    public static PerformanceTunerLimitedRefreshRateSettingEntered parseFrom(
        ByteString data) throws InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static PerformanceTunerLimitedRefreshRateSettingEntered parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static PerformanceTunerLimitedRefreshRateSettingEntered parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static PerformanceTunerLimitedRefreshRateSettingEntered parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static PerformanceTunerLimitedRefreshRateSettingEntered parseFrom(InputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static PerformanceTunerLimitedRefreshRateSettingEntered parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    public static PerformanceTunerLimitedRefreshRateSettingEntered parseDelimitedFrom(InputStream input)
        throws java.io.IOException {
      // Same null-at-end-of-stream rule as the other message's parseDelimitedFrom.
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static PerformanceTunerLimitedRefreshRateSettingEntered parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static PerformanceTunerLimitedRefreshRateSettingEntered parseFrom(CodedInputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static PerformanceTunerLimitedRefreshRateSettingEntered parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }

    public static Builder newBuilder() { return Builder.create(); }
    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(PerformanceTunerLimitedRefreshRateSettingEntered prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        GeneratedMessage.Builder<Builder> {
      /**
       * The message under construction, nulled by buildPartial so that a second build is detected.
       */
      private PerformanceTunerLimitedRefreshRateSettingEntered result;

      // Construct using com.sonyericsson.idd.probe.android.pt.Pt.PerformanceTunerLimitedRefreshRateSettingEntered.newBuilder()
      private Builder() {}

      private static Builder create() {
        Builder builder = new Builder();
        builder.result = new PerformanceTunerLimitedRefreshRateSettingEntered();
        return builder;
      }

      @Override
      protected PerformanceTunerLimitedRefreshRateSettingEntered internalGetResult() {
        return result;
      }

      @Override
      public Builder clear() {
        // Throws after build because result is already null.
        if (result == null) {
          throw new IllegalStateException(
              "Cannot call clear() after build().");
        }
        result = new PerformanceTunerLimitedRefreshRateSettingEntered();
        return this;
      }

      @Override
      public Builder clone() {
        return create().mergeFrom(result);
      }

      @Override
      public Descriptors.Descriptor
          getDescriptorForType() {
        return PerformanceTunerLimitedRefreshRateSettingEntered.getDescriptor();
      }

      @Override
      public PerformanceTunerLimitedRefreshRateSettingEntered getDefaultInstanceForType() {
        return PerformanceTunerLimitedRefreshRateSettingEntered.getDefaultInstance();
      }

      @Override
      public boolean isInitialized() {
        return result.isInitialized();
      }
      @Override
      public PerformanceTunerLimitedRefreshRateSettingEntered build() {
        if (result != null && !isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return buildPartial();
      }

      private PerformanceTunerLimitedRefreshRateSettingEntered buildParsed()
          throws InvalidProtocolBufferException {
        if (!isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return buildPartial();
      }

      @Override
      public PerformanceTunerLimitedRefreshRateSettingEntered buildPartial() {
        // Reached by any second build or buildPartial call on the same Builder.
        if (result == null) {
          throw new IllegalStateException(
              "build() has already been called on this Builder.");
        }
        PerformanceTunerLimitedRefreshRateSettingEntered returnMe = result;
        result = null;
        return returnMe;
      }

      @Override
      public Builder mergeFrom(Message other) {
        if (other instanceof PerformanceTunerLimitedRefreshRateSettingEntered) {
          return mergeFrom((PerformanceTunerLimitedRefreshRateSettingEntered)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(PerformanceTunerLimitedRefreshRateSettingEntered other) {
        if (other == PerformanceTunerLimitedRefreshRateSettingEntered.getDefaultInstance()) return this;
        // An optional scalar overwrites rather than accumulates: merging a message with entered =
        // 3 into one with entered = 7 leaves 3, while an unset entered in the other message leaves
        // 7.
        if (other.hasEntered()) {
          setEntered(other.getEntered());
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      @Override
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder(
            this.getUnknownFields());
        while (true) {
          // Any fields other than field 1 flow to the unknown-field set through the default
          // branch.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              this.setUnknownFields(unknownFields.build());
              return this;
            default: {
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                this.setUnknownFields(unknownFields.build());
                return this;
              }
              break;
            }
            // Tag 8 = field 1 << 3 | wire type 0 (varint); if the field appears several times, the
            // last value read wins.
            case 8: {
              setEntered(input.readInt32());
              break;
            }
          }
        }
      }


      /**
       * <code>optional int32 entered = 1;</code>
       */
      public boolean hasEntered() {
        return result.hasEntered();
      }
      /**
       * <code>optional int32 entered = 1;</code>
       */
      public int getEntered() {
        return result.getEntered();
      }
      /**
       * <code>optional int32 entered = 1;</code>
       */
      public Builder setEntered(int value) {
        // Setting the flag is what makes writeTo and getSerializedSize include the field, even
        // when the value is 0.
        result.hasEntered = true;
        result.entered_ = value;
        return this;
      }
      /**
       * <code>optional int32 entered = 1;</code>
       */
      public Builder clearEntered() {
        // Clears presence and puts the value back to 0, so the field is left out on the next
        // write.
        result.hasEntered = false;
        result.entered_ = 0;
        return this;
      }

      // @@protoc_insertion_point(builder_scope:pt.PerformanceTunerLimitedRefreshRateSettingEntered)
    }

    static {
      // Same sequence as the first message: create without initFields, force Pt's initializer to
      // run, then call initFields.
      defaultInstance = new PerformanceTunerLimitedRefreshRateSettingEntered(true);
      Pt.internalForceInit();
      defaultInstance.initFields();
    }

    // @@protoc_insertion_point(class_scope:pt.PerformanceTunerLimitedRefreshRateSettingEntered)
  }

  /**
   * Protobuf type {@code pt.PerformanceTunerRefreshRateModeChanged}
   */
  public static final class PerformanceTunerRefreshRateModeChanged extends
      GeneratedMessage {
    // Use PerformanceTunerRefreshRateModeChanged.newBuilder() to construct.
    private PerformanceTunerRefreshRateModeChanged() {
      initFields();
    }

    private PerformanceTunerRefreshRateModeChanged(boolean noInit) {
    }

    private static final PerformanceTunerRefreshRateModeChanged defaultInstance;

    public static PerformanceTunerRefreshRateModeChanged getDefaultInstance() {
      return defaultInstance;
    }

    @Override
    public PerformanceTunerRefreshRateModeChanged getDefaultInstanceForType() {
      return defaultInstance;
    }

    public static final Descriptors.Descriptor
        getDescriptor() {
      return Pt.internal_static_pt_PerformanceTunerRefreshRateModeChanged_descriptor;
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return Pt.internal_static_pt_PerformanceTunerRefreshRateModeChanged_fieldAccessorTable;
    }

    /**
     * Protobuf enum {@code pt.PerformanceTunerRefreshRateModeChanged.Mode}
     */
    public enum Mode
        implements ProtocolMessageEnum {
      /**
       * <code>STANDARD = 0;</code>
       */
      STANDARD(0, 0),
      /**
       * <code>HIGH = 1;</code>
       */
      HIGH(1, 1),
      /**
       * <code>LIMITED = 2;</code>
       */
      LIMITED(2, 2),
      /**
       * The first constructor argument is the position in the descriptor's value list and the
       * second is the wire number; both happen to match here.
       */
      ;


      /**
       * Returns the wire number, which writeTo and getSerializedSize encode, not the position in
       * the list.
       */
      @Override
      public final int getNumber() { return value; }

      /**
       * Maps a wire number to a constant, returning null for any number other than 0, 1 or 2 (e.g.
       * 7 or -1); the parser depends on that null to keep such values as unknown fields.
       */
      public static Mode valueOf(int value) {
        switch (value) {
          case 0: return STANDARD;
          case 1: return HIGH;
          case 2: return LIMITED;
          default: return null;
        }
      }

      /**
       * Exposes the number-to-constant lookup used by the protobuf library; it delegates to
       * valueOf(int), so unknown numbers also give null.
       */
      public static Internal.EnumLiteMap<Mode>
          internalGetValueMap() {
        return internalValueMap;
      }
      private static Internal.EnumLiteMap<Mode>
          internalValueMap =
            new Internal.EnumLiteMap<Mode>() {
              @Override
              public Mode findValueByNumber(int number) {
                return Mode.valueOf(number);
              }
            };

      @Override
      public final Descriptors.EnumValueDescriptor
          getValueDescriptor() {
        // Looks up this constant's descriptor by position, which relies on the descriptor listing
        // its values in the same order as the constants.
        return getDescriptor().getValues().get(index);
      }
      @Override
      public final Descriptors.EnumDescriptor
          getDescriptorForType() {
        return getDescriptor();
      }
      public static final Descriptors.EnumDescriptor
          getDescriptor() {
        // Mode is the first nested enum type of the message descriptor, hence index 0.
        return PerformanceTunerRefreshRateModeChanged.getDescriptor().getEnumTypes().get(0);
      }

      /**
       * Indexed by descriptor position in valueOf(EnumValueDescriptor), so its order must match
       * the descriptor's value order.
       */
      private static final Mode[] VALUES = {
        STANDARD, HIGH, LIMITED,
      };

      static {
        // Makes sure the file descriptor is built before the enum is used.
        Pt.getDescriptor();
      }

      public static Mode valueOf(
          Descriptors.EnumValueDescriptor desc) {
        // Rejects descriptors from any other enum type, whose indexes would point at the wrong
        // constants.
        if (desc.getType() != getDescriptor()) {
          throw new IllegalArgumentException(
            "EnumValueDescriptor is not for this type.");
        }
        return VALUES[desc.getIndex()];
      }

      /**
       * Position within the descriptor's value list, used only for descriptor lookups.
       */
      private final int index;
      /**
       * Wire number, returned by getNumber().
       */
      private final int value;

      private Mode(int index, int value) {
        this.index = index;
        this.value = value;
      }

      // @@protoc_insertion_point(enum_scope:pt.PerformanceTunerRefreshRateModeChanged.Mode)
    }

    /**
     * Field 1 (tag 8) holds the current mode and field 2 (tag 16, declared below) holds the new
     * mode; both are varint-encoded enums.
     */
    public static final int CURRENT_MODE_FIELD_NUMBER = 1;
    /**
     * Presence flag; without it an explicitly set STANDARD could not be told apart from an unset
     * field.
     */
    private boolean hasCurrentMode;
    private Mode currentMode_;
    /**
     * <code>optional .pt.PerformanceTunerRefreshRateModeChanged.Mode current_mode = 1;</code>
     */
    public boolean hasCurrentMode() {
      return hasCurrentMode;
    }
    /**
     * <code>optional .pt.PerformanceTunerRefreshRateModeChanged.Mode current_mode = 1;</code>
     */
    public Mode getCurrentMode() {
      // Returns STANDARD when unset on a message that ran initFields; the presence flag is the
      // only way to tell unset from an explicit STANDARD.
      return currentMode_;
    }

    public static final int NEW_MODE_FIELD_NUMBER = 2;
    private boolean hasNewMode;
    private Mode newMode_;
    /**
     * <code>optional .pt.PerformanceTunerRefreshRateModeChanged.Mode new_mode = 2;</code>
     */
    public boolean hasNewMode() {
      return hasNewMode;
    }
    /**
     * <code>optional .pt.PerformanceTunerRefreshRateModeChanged.Mode new_mode = 2;</code>
     */
    public Mode getNewMode() {
      return newMode_;
    }

    private void initFields() {
      // Sets the enum defaults; an instance built with the noInit constructor holds nulls here
      // until this runs, which is why the static block calls it.
      currentMode_ = Mode.STANDARD;
      newMode_ = Mode.STANDARD;
    }

    @Override
    public final boolean isInitialized() {

      return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      if (hasCurrentMode()) {
        // Writes the enum's wire number; e.g. LIMITED is written as tag 8 followed by value 2, two
        // bytes in total.
        output.writeEnum(1, getCurrentMode().getNumber());
      }
      if (hasNewMode()) {
        output.writeEnum(2, getNewMode().getNumber());
      }
      getUnknownFields().writeTo(output);
    }

    private int memoizedSerializedSize = -1;
    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (hasCurrentMode()) {
        // Each set mode adds one tag byte plus one value byte for the numbers 0 to 2, so a message
        // with both modes set and no unknown fields is 4 bytes.
        size += CodedOutputStream.computeEnumSize(1, getCurrentMode().getNumber());
      }
      if (hasNewMode()) {
        size += CodedOutputStream.computeEnumSize(2, getNewMode().getNumber());
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    public static PerformanceTunerRefreshRateModeChanged parseFrom(
        ByteString data) throws InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static PerformanceTunerRefreshRateModeChanged parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static PerformanceTunerRefreshRateModeChanged parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static PerformanceTunerRefreshRateModeChanged parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static PerformanceTunerRefreshRateModeChanged parseFrom(InputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static PerformanceTunerRefreshRateModeChanged parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    public static PerformanceTunerRefreshRateModeChanged parseDelimitedFrom(InputStream input)
        throws java.io.IOException {
      // Returns null at end of stream, as in the other two message types.
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static PerformanceTunerRefreshRateModeChanged parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static PerformanceTunerRefreshRateModeChanged parseFrom(CodedInputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static PerformanceTunerRefreshRateModeChanged parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }

    public static Builder newBuilder() { return Builder.create(); }
    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(PerformanceTunerRefreshRateModeChanged prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        GeneratedMessage.Builder<Builder> {
      /**
       * The message under construction; null once it has been handed out by buildPartial.
       */
      private PerformanceTunerRefreshRateModeChanged result;

      // Construct using com.sonyericsson.idd.probe.android.pt.Pt.PerformanceTunerRefreshRateModeChanged.newBuilder()
      private Builder() {}

      private static Builder create() {
        Builder builder = new Builder();
        // The no-arg constructor runs initFields, so both modes start at STANDARD with their
        // presence flags false.
        builder.result = new PerformanceTunerRefreshRateModeChanged();
        return builder;
      }

      @Override
      protected PerformanceTunerRefreshRateModeChanged internalGetResult() {
        return result;
      }

      @Override
      public Builder clear() {
        // Throws after build because result is already null.
        if (result == null) {
          throw new IllegalStateException(
              "Cannot call clear() after build().");
        }
        result = new PerformanceTunerRefreshRateModeChanged();
        return this;
      }

      @Override
      public Builder clone() {
        // Copies only fields that are marked present, plus unknown fields, into a fresh Builder.
        return create().mergeFrom(result);
      }

      @Override
      public Descriptors.Descriptor
          getDescriptorForType() {
        return PerformanceTunerRefreshRateModeChanged.getDescriptor();
      }

      @Override
      public PerformanceTunerRefreshRateModeChanged getDefaultInstanceForType() {
        return PerformanceTunerRefreshRateModeChanged.getDefaultInstance();
      }

      @Override
      public boolean isInitialized() {
        return result.isInitialized();
      }
      @Override
      public PerformanceTunerRefreshRateModeChanged build() {
        if (result != null && !isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return buildPartial();
      }

      private PerformanceTunerRefreshRateModeChanged buildParsed()
          throws InvalidProtocolBufferException {
        if (!isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return buildPartial();
      }

      @Override
      public PerformanceTunerRefreshRateModeChanged buildPartial() {
        // Detects reuse of a Builder whose message has already been handed out.
        if (result == null) {
          throw new IllegalStateException(
              "build() has already been called on this Builder.");
        }
        PerformanceTunerRefreshRateModeChanged returnMe = result;
        result = null;
        return returnMe;
      }

      @Override
      public Builder mergeFrom(Message other) {
        if (other instanceof PerformanceTunerRefreshRateModeChanged) {
          return mergeFrom((PerformanceTunerRefreshRateModeChanged)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(PerformanceTunerRefreshRateModeChanged other) {
        // Identity check against the shared default instance, which has nothing to merge.
        if (other == PerformanceTunerRefreshRateModeChanged.getDefaultInstance()) return this;
        // Each mode is copied only when the other message marks it present, so unset fields there
        // do not reset fields set here.
        if (other.hasCurrentMode()) {
          setCurrentMode(other.getCurrentMode());
        }
        if (other.hasNewMode()) {
          setNewMode(other.getNewMode());
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      @Override
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder(
            this.getUnknownFields());
        while (true) {
          // Tags other than 8 and 16 go through the default branch into the unknown-field set.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              this.setUnknownFields(unknownFields.build());
              return this;
            default: {
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                this.setUnknownFields(unknownFields.build());
                return this;
              }
              break;
            }
            case 8: {
              // Tag 8 = field 1 << 3 | varint; the raw number is read first so an unrecognised
              // value can still be kept.
              int rawValue = input.readEnum();
              Mode value = Mode.valueOf(rawValue);
              // An unrecognised number, such as 5, is stored as an unknown varint on field 1 and
              // the presence flag stays unset, so the value still survives re-serialization,
              // written after the known fields.
              if (value == null) {
                unknownFields.mergeVarintField(1, rawValue);
              } else {
                setCurrentMode(value);
              }
              break;
            }
            case 16: {
              // Tag 16 = field 2 << 3 | varint; handled the same way as current_mode.
              int rawValue = input.readEnum();
              Mode value = Mode.valueOf(rawValue);
              if (value == null) {
                // An unrecognised new_mode number goes to the unknown fields under field 2,
                // leaving hasNewMode() false.
                unknownFields.mergeVarintField(2, rawValue);
              } else {
                setNewMode(value);
              }
              break;
            }
          }
        }
      }


      /**
       * <code>optional .pt.PerformanceTunerRefreshRateModeChanged.Mode current_mode = 1;</code>
       */
      public boolean hasCurrentMode() {
        return result.hasCurrentMode();
      }
      /**
       * <code>optional .pt.PerformanceTunerRefreshRateModeChanged.Mode current_mode = 1;</code>
       */
      public Mode getCurrentMode() {
        return result.getCurrentMode();
      }
      /**
       * <code>optional .pt.PerformanceTunerRefreshRateModeChanged.Mode current_mode = 1;</code>
       */
      public Builder setCurrentMode(Mode value) {
        // Null is rejected because presence is tracked by the flag; clearCurrentMode is the way to
        // unset the field.
        if (value == null) {
          throw new NullPointerException();
        }
        result.hasCurrentMode = true;
        result.currentMode_ = value;
        return this;
      }
      /**
       * <code>optional .pt.PerformanceTunerRefreshRateModeChanged.Mode current_mode = 1;</code>
       */
      public Builder clearCurrentMode() {
        result.hasCurrentMode = false;
        // Clearing also restores STANDARD, so getCurrentMode keeps returning a non-null default
        // after a clear.
        result.currentMode_ = Mode.STANDARD;
        return this;
      }

      /**
       * <code>optional .pt.PerformanceTunerRefreshRateModeChanged.Mode new_mode = 2;</code>
       */
      public boolean hasNewMode() {
        return result.hasNewMode();
      }
      /**
       * <code>optional .pt.PerformanceTunerRefreshRateModeChanged.Mode new_mode = 2;</code>
       */
      public Mode getNewMode() {
        return result.getNewMode();
      }
      /**
       * <code>optional .pt.PerformanceTunerRefreshRateModeChanged.Mode new_mode = 2;</code>
       */
      public Builder setNewMode(Mode value) {
        if (value == null) {
          throw new NullPointerException();
        }
        result.hasNewMode = true;
        result.newMode_ = value;
        return this;
      }
      /**
       * <code>optional .pt.PerformanceTunerRefreshRateModeChanged.Mode new_mode = 2;</code>
       */
      public Builder clearNewMode() {
        result.hasNewMode = false;
        // Same reset as clearCurrentMode: presence off and the value back to STANDARD.
        result.newMode_ = Mode.STANDARD;
        return this;
      }

      // @@protoc_insertion_point(builder_scope:pt.PerformanceTunerRefreshRateModeChanged)
    }

    static {
      // The noInit constructor leaves both modes null, so initFields must run after the outer
      // initialization for the default instance to report STANDARD.
      defaultInstance = new PerformanceTunerRefreshRateModeChanged(true);
      Pt.internalForceInit();
      defaultInstance.initFields();
    }

    // @@protoc_insertion_point(class_scope:pt.PerformanceTunerRefreshRateModeChanged)
  }

  /**
   * The file-level descriptor; assigned by the assigner below and returned by getDescriptor().
   */
  private static Descriptors.FileDescriptor
      descriptor;
  static {
    // Serialized file descriptor split across string literals; it is passed unchanged to the
    // protobuf library, which parses it into descriptor objects.
    String[] descriptorData = {
      "\n\032performance-tuner/pt.proto\022\002pt\"M\n5Perf" +
      "ormanceTunerLimitedRefreshRateAppliacati" +
      "onsWeekly\022\024\n\014package_name\030\001 \003(\t\"C\n0Perfo" +
      "rmanceTunerLimitedRefreshRateSettingEnte" +
      "red\022\017\n\007entered\030\001 \001(\005\"\337\001\n&PerformanceTune" +
      "rRefreshRateModeChanged\022E\n\014current_mode\030" +
      "\001 \001(\0162/.pt.PerformanceTunerRefreshRateMo" +
      "deChanged.Mode\022A\n\010new_mode\030\002 \001(\0162/.pt.Pe" +
      "rformanceTunerRefreshRateModeChanged.Mod" +
      "e\"+\n\004Mode\022\014\n\010STANDARD\020\000\022\010\n\004HIGH\020\001\022\013\n\007LIM" +
      "ITED\020\002B)\n%com.sonyericsson.idd.probe.and" +
      "roid.ptH\001"
    };
    // Callback the library invokes with the built descriptor; it fills every static descriptor and
    // accessor-table field of the outer class.
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
      new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
        @Override
        public ExtensionRegistry assignDescriptors(
            Descriptors.FileDescriptor root) {
          // Stored first because the lines below reach the message types through getDescriptor(),
          // which reads this field.
          descriptor = root;
          // The message types are looked up by position, so indexes 0, 1 and 2 must match the
          // order of message types in the descriptor data.
          internal_static_pt_PerformanceTunerLimitedRefreshRateAppliacationsWeekly_descriptor =
            getDescriptor().getMessageTypes().get(0);
          // The accessor table pairs the descriptor with camel-case field names used to find the
          // accessor methods of the message and Builder classes by name, for reflective access.
          internal_static_pt_PerformanceTunerLimitedRefreshRateAppliacationsWeekly_fieldAccessorTable = new
            GeneratedMessage.FieldAccessorTable(
              internal_static_pt_PerformanceTunerLimitedRefreshRateAppliacationsWeekly_descriptor,
              new String[] { "PackageName", },
              PerformanceTunerLimitedRefreshRateAppliacationsWeekly.class,
              PerformanceTunerLimitedRefreshRateAppliacationsWeekly.Builder.class);
          internal_static_pt_PerformanceTunerLimitedRefreshRateSettingEntered_descriptor =
            getDescriptor().getMessageTypes().get(1);
          internal_static_pt_PerformanceTunerLimitedRefreshRateSettingEntered_fieldAccessorTable = new
            GeneratedMessage.FieldAccessorTable(
              internal_static_pt_PerformanceTunerLimitedRefreshRateSettingEntered_descriptor,
              new String[] { "Entered", },
              PerformanceTunerLimitedRefreshRateSettingEntered.class,
              PerformanceTunerLimitedRefreshRateSettingEntered.Builder.class);
          internal_static_pt_PerformanceTunerRefreshRateModeChanged_descriptor =
            getDescriptor().getMessageTypes().get(2);
          internal_static_pt_PerformanceTunerRefreshRateModeChanged_fieldAccessorTable = new
            GeneratedMessage.FieldAccessorTable(
              internal_static_pt_PerformanceTunerRefreshRateModeChanged_descriptor,
              new String[] { "CurrentMode", "NewMode", },
              PerformanceTunerRefreshRateModeChanged.class,
              PerformanceTunerRefreshRateModeChanged.Builder.class);
          // Returning null tells the library that no extension registry is needed for this file.
          return null;
        }
      };
    // No dependency descriptors are passed, so the descriptor data must not refer to types from
    // other files.
    Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
        }, assigner);
  }

  public static Descriptors.FileDescriptor
      getDescriptor() {
    // Returns null if read before the static initializer's assigner has run.
    return descriptor;
  }
  /**
   * Empty on purpose: calling it from a nested class triggers initialization of this class, which
   * runs the descriptor-building static block.
   */
  public static void internalForceInit() {}

  // @@protoc_insertion_point(outer_class_scope)
}
