/*
 * Holds a three-field message: an int error number, an error message string and an opaque byte
 * payload, with has flags marking which fields were set or parsed. isInitialized demands both the
 * error number and the message, while the payload stays optional. Parsing reads tags until the
 * input ends and routes them to setters. Sizing and writing cover only flagged fields, in
 * field-number order, and the size is cached for getCachedSize.
 */
package com.baidu.entity.pb;

import protobuf.ByteString;
import protobuf.StationAreaSyncTask;
import protobuf.AdvertisementRequest;
import protobuf.RecordClickListener;
import protobuf.CancelCallback;

import java.io.IOException;

public final class AtCarnavi extends CancelCallback {
   public static final int ERR_MSG_FIELD_NUMBER = 2;
   public static final int ERR_NO_FIELD_NUMBER = 1;
   public static final int PB_DATA_FIELD_NUMBER = 3;
   private int cachedSize = -1;
   private String errMsg_ = "";
   private int errNo_ = 0;
   private boolean hasErrMsg;
   private boolean hasErrNo;
   private boolean hasPbData;
   /**
    * Defaults to the empty byte string, so getPbData returns a non-null value for an unset field.
    */
   private ByteString pbData_ = ByteString.EMPTY;

   public static AtCarnavi parseFrom(StationAreaSyncTask input) throws IOException {
      return (new AtCarnavi()).mergeFrom(input);
   }

   public static AtCarnavi parseFrom(byte[] data) throws RecordClickListener {
      return (AtCarnavi)(new AtCarnavi()).mergeFrom(data);
   }

   public final AtCarnavi clear() {
      this.clearErrNo();
      this.clearErrMsg();
      this.clearPbData();
      this.cachedSize = -1;
      return this;
   }

   public AtCarnavi clearErrMsg() {
      this.hasErrMsg = false;
      this.errMsg_ = "";
      return this;
   }

   public AtCarnavi clearErrNo() {
      this.hasErrNo = false;
      this.errNo_ = 0;
      return this;
   }

   public AtCarnavi clearPbData() {
      this.hasPbData = false;
      this.pbData_ = ByteString.EMPTY;
      return this;
   }

   @Override
   public int getCachedSize() {
      if (this.cachedSize < 0) {
         this.getSerializedSize();
      }

      return this.cachedSize;
   }

   public String getErrMsg() {
      return this.errMsg_;
   }

   public int getErrNo() {
      return this.errNo_;
   }

   @Override
   public int getSerializedSize() {
      // Running total of the present fields. For example, with only errNo set, the result is just
      // the int32 size of field 1, and that value is also stored as the cached size.
      int total = 0;
      int size = total;
      if (this.hasErrNo()) {
         size = 0 + AdvertisementRequest.computeInt32Size(1, this.getErrNo());
      }

      total = size;
      if (this.hasErrMsg()) {
         total = size + AdvertisementRequest.computeStringSize(2, this.getErrMsg());
      }

      size = total;
      if (this.hasPbData()) {
         size = total + AdvertisementRequest.computeBytesSize(3, this.getPbData());
      }

      this.cachedSize = size;
      return size;
   }

   public ByteString getPbData() {
      return this.pbData_;
   }

   public boolean hasErrMsg() {
      return this.hasErrMsg;
   }

   public boolean hasErrNo() {
      return this.hasErrNo;
   }

   public boolean hasPbData() {
      return this.hasPbData;
   }

   public final boolean isInitialized() {
      // Requires fields 1 and 2, so a fresh instance, or one with only pbData set, reports false.
      if (!this.hasErrNo) {
         return false;
      } else {
         return this.hasErrMsg;
      }
   }

   @Override
   public AtCarnavi mergeFrom(StationAreaSyncTask input) throws IOException {
      while(true) {
         // tag = (field number << 3) | wire type; 0 marks the end of input
         int tag = input.readTag();
         if (tag == 0) {
            return this;
         }

         // Tag 8 is (1 << 3) | 0 for the varint error number, 18 is (2 << 3) | 2 for the message
         // string, and 26 is (3 << 3) | 2 for the byte payload. Other tags go to
         // parseUnknownField, and a false result ends the merge.
         if (tag != 8) {
            if (tag != 18) {
               if (tag != 26) {
                  if (!this.parseUnknownField(input, tag)) {
                     return this;
                  }
               } else {
                  this.setPbData(input.readBytes());
               }
            } else {
               this.setErrMsg(input.readString());
            }
         } else {
            this.setErrNo(input.readInt32());
         }
      }
   }

   public AtCarnavi setErrMsg(String errMsg) {
      this.hasErrMsg = true;
      this.errMsg_ = errMsg;
      return this;
   }

   public AtCarnavi setErrNo(int errNo) {
      this.hasErrNo = true;
      this.errNo_ = errNo;
      return this;
   }

   public AtCarnavi setPbData(ByteString pbData) {
      this.hasPbData = true;
      this.pbData_ = pbData;
      return this;
   }

   @Override
   public void writeTo(AdvertisementRequest output) throws IOException {
      // Field order here matches getSerializedSize, so the bytes written add up to the size that
      // method reports.
      if (this.hasErrNo()) {
         output.writeInt32(1, this.getErrNo());
      }

      if (this.hasErrMsg()) {
         output.writeString(2, this.getErrMsg());
      }

      if (this.hasPbData()) {
         output.writeBytes(3, this.getPbData());
      }

   }
}
