/*
 * Holds a two-field message: speak as raw bytes in field 1 and needMultiSpeak as a boolean in
 * field 2, each with a has flag that decides whether it is sized and written. mergeFrom fills
 * fields from a tag stream, and parseFrom merges into a new instance. getCachedSize reuses the
 * total from the last getSerializedSize call until clear resets it to -1.
 */
package com.baidu.entity.pb;

import protobuf.ByteString;
import protobuf.StationAreaSyncTask;
import protobuf.AdvertisementRequest;
import protobuf.RecordClickListener;
import protobuf.CancelCallback;

import java.io.IOException;

public final class AsrInfo extends CancelCallback {
   public static final int NEED_MULTI_SPEAK_FIELD_NUMBER = 2;
   public static final int SPEAK_FIELD_NUMBER = 1;
   private int cachedSize = -1;
   private boolean hasNeedMultiSpeak;
   private boolean hasSpeak;
   private boolean needMultiSpeak_ = false;
   /**
    * Starts as the empty byte string rather than null, so getSpeak returns a usable value even
    * when hasSpeak is false.
    */
   private ByteString speak_ = ByteString.EMPTY;

   public static AsrInfo parseFrom(StationAreaSyncTask input) throws IOException {
      return (new AsrInfo()).mergeFrom(input);
   }

   public static AsrInfo parseFrom(byte[] data) throws RecordClickListener {
      return (AsrInfo)(new AsrInfo()).mergeFrom(data);
   }

   public final AsrInfo clear() {
      this.clearSpeak();
      this.clearNeedMultiSpeak();
      this.cachedSize = -1;
      return this;
   }

   public AsrInfo clearNeedMultiSpeak() {
      this.hasNeedMultiSpeak = false;
      this.needMultiSpeak_ = false;
      return this;
   }

   public AsrInfo clearSpeak() {
      this.hasSpeak = false;
      this.speak_ = ByteString.EMPTY;
      return this;
   }

   @Override
   public int getCachedSize() {
      if (this.cachedSize < 0) {
         this.getSerializedSize();
      }

      return this.cachedSize;
   }

   public boolean getNeedMultiSpeak() {
      return this.needMultiSpeak_;
   }

   @Override
   public int getSerializedSize() {
      // Adds the length-prefixed size of the bytes field, then a boolean size that depends only on
      // the field number. With neither flag set, the result is 0.
      int total = 0;
      int size = total;
      if (this.hasSpeak()) {
         size = 0 + AdvertisementRequest.computeBytesSize(1, this.getSpeak());
      }

      total = size;
      if (this.hasNeedMultiSpeak()) {
         total = size + AdvertisementRequest.computeBoolSize(2);
         this.getNeedMultiSpeak();
      }

      this.cachedSize = total;
      return total;
   }

   public ByteString getSpeak() {
      return this.speak_;
   }

   public boolean hasNeedMultiSpeak() {
      return this.hasNeedMultiSpeak;
   }

   public boolean hasSpeak() {
      return this.hasSpeak;
   }

   /**
    * There are no required fields, so this always reports initialized.
    */
   public final boolean isInitialized() {
      return true;
   }

   @Override
   public AsrInfo mergeFrom(StationAreaSyncTask input) throws IOException {
      while(true) {
         // tag = (field number << 3) | wire type; 0 marks the end of input
         int tag = input.readTag();
         if (tag == 0) {
            return this;
         }

         // Tag 10 is (1 << 3) | 2, the length-delimited speak field, and 16 is (2 << 3) | 0, the
         // varint needMultiSpeak field. Any other tag is handed to parseUnknownField, and a false
         // result stops the merge.
         if (tag != 10) {
            if (tag != 16) {
               if (!this.parseUnknownField(input, tag)) {
                  return this;
               }
            } else {
               this.setNeedMultiSpeak(input.readBool());
            }
         } else {
            this.setSpeak(input.readBytes());
         }
      }
   }

   public AsrInfo setNeedMultiSpeak(boolean needMultiSpeak) {
      this.hasNeedMultiSpeak = true;
      this.needMultiSpeak_ = needMultiSpeak;
      return this;
   }

   public AsrInfo setSpeak(ByteString speak) {
      this.hasSpeak = true;
      this.speak_ = speak;
      return this;
   }

   @Override
   public void writeTo(AdvertisementRequest output) throws IOException {
      if (this.hasSpeak()) {
         output.writeBytes(1, this.getSpeak());
      }

      // A flagged false value is written too, since presence is tracked by the flag and not by the
      // value.
      if (this.hasNeedMultiSpeak()) {
         output.writeBool(2, this.getNeedMultiSpeak());
      }

   }
}
