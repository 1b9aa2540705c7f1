/*
 * Holds an arrow style message with eight optional fields (a color, four float measures, two
 * strings and a nested NineGG) and converts it to and from the protobuf wire format. Each field
 * pairs a value with a has flag: setters raise the flag, clear methods drop it and restore the
 * default, and only flagged fields are sized by getSerializedSize and emitted by writeTo, in
 * field-number order. mergeFrom reads tags until the input ends and routes each known tag to its
 * setter, so parseFrom is just a merge into a new instance. getCachedSize reuses the size stored
 * by the last getSerializedSize call.
 */
package com.baidu.entity.pb;

import protobuf.StationAreaSyncTask;
import protobuf.AdvertisementRequest;
import protobuf.RecordClickListener;
import protobuf.CancelCallback;

import java.io.IOException;

public final class ArrowStyle extends CancelCallback {
   /**
    * Wire field numbers. writeTo and getSerializedSize pass these same numbers as literals, and
    * mergeFrom matches them inside precomputed tags.
    */
   public static final int COLOR_FIELD_NUMBER = 1;
   public static final int ICON_FIELD_NUMBER = 6;
   public static final int ICON_TYPE_FIELD_NUMBER = 7;
   public static final int LABLE_DIST_FIELD_NUMBER = 2;
   public static final int LENGTH_FIELD_NUMBER = 5;
   public static final int NINE_GG_FIELD_NUMBER = 8;
   public static final int TAIL_AND_HEAD_DIST_FIELD_NUMBER = 3;
   public static final int WIDTH_FIELD_NUMBER = 4;
   /**
    * Presence flags are kept apart from the values, so a field set to its default, such as color
    * 0, is still written.
    */
   private boolean hasColor;
   private boolean hasIcon;
   private boolean hasIconType;
   private boolean hasLableDist;
   private boolean hasLength;
   private boolean hasNineGg;
   private boolean hasTailAndHeadDist;
   private boolean hasWidth;
   /**
    * Byte size from the last getSerializedSize call. The value -1 means not yet computed, and
    * getCachedSize treats it as a request to compute the size.
    */
   private int cachedSize = -1;
   private int color_ = 0;
   private String icon_ = "";
   private String iconType_ = "";
   private float lableDist_ = 0.0F;
   private float length_ = 0.0F;
   /**
    * Null whenever hasNineGg is false, because clearNineGg and setNineGg(null) both reset it.
    */
   private NineGG nineGg_ = null;
   private float tailAndHeadDist_ = 0.0F;
   private float width_ = 0.0F;

   /**
    * Merges the stream into a fresh instance, so fields absent from the input keep their defaults
    * and their has flags stay false.
    */
   public static ArrowStyle parseFrom(StationAreaSyncTask input) throws IOException {
      return (new ArrowStyle()).mergeFrom(input);
   }

   /**
    * Goes through the inherited byte-array mergeFrom, whose result is cast back to ArrowStyle.
    */
   public static ArrowStyle parseFrom(byte[] data) throws RecordClickListener {
      return (ArrowStyle)(new ArrowStyle()).mergeFrom(data);
   }

   /**
    * Resets every field and also drops the cached size, so the next getCachedSize recomputes from
    * the empty message and gets 0.
    */
   public final ArrowStyle clear() {
      this.clearColor();
      this.clearLableDist();
      this.clearTailAndHeadDist();
      this.clearWidth();
      this.clearLength();
      this.clearIcon();
      this.clearIconType();
      this.clearNineGg();
      this.cachedSize = -1;
      return this;
   }

   public ArrowStyle clearColor() {
      this.hasColor = false;
      this.color_ = 0;
      return this;
   }

   public ArrowStyle clearIcon() {
      this.hasIcon = false;
      this.icon_ = "";
      return this;
   }

   public ArrowStyle clearIconType() {
      this.hasIconType = false;
      this.iconType_ = "";
      return this;
   }

   public ArrowStyle clearLableDist() {
      this.hasLableDist = false;
      this.lableDist_ = 0.0F;
      return this;
   }

   public ArrowStyle clearLength() {
      this.hasLength = false;
      this.length_ = 0.0F;
      return this;
   }

   public ArrowStyle clearNineGg() {
      this.hasNineGg = false;
      this.nineGg_ = null;
      return this;
   }

   public ArrowStyle clearTailAndHeadDist() {
      this.hasTailAndHeadDist = false;
      this.tailAndHeadDist_ = 0.0F;
      return this;
   }

   public ArrowStyle clearWidth() {
      this.hasWidth = false;
      this.width_ = 0.0F;
      return this;
   }

   @Override
   public int getCachedSize() {
      // The cache is filled only by getSerializedSize and reset only by clear; setters leave a
      // stored size as it is.
      if (this.cachedSize < 0) {
         this.getSerializedSize();
      }

      return this.cachedSize;
   }

   public int getColor() {
      return this.color_;
   }

   public String getIcon() {
      return this.icon_;
   }

   public String getIconType() {
      return this.iconType_;
   }

   public float getLableDist() {
      return this.lableDist_;
   }

   public float getLength() {
      return this.length_;
   }

   public NineGG getNineGg() {
      return this.nineGg_;
   }

   @Override
   public int getSerializedSize() {
      // Sums the encoded length of each present field in field-number order, alternating between
      // two running totals. Float sizes are computed from the field number alone, because a
      // float's encoded length does not depend on its value.
      int total = 0;
      int size = total;
      if (this.hasColor()) {
         size = 0 + AdvertisementRequest.computeUInt32Size(1, this.getColor());
      }

      total = size;
      if (this.hasLableDist()) {
         total = size + AdvertisementRequest.computeFloatSize(2);
         this.getLableDist();
      }

      size = total;
      if (this.hasTailAndHeadDist()) {
         size = total + AdvertisementRequest.computeFloatSize(3);
         this.getTailAndHeadDist();
      }

      total = size;
      if (this.hasWidth()) {
         total = size + AdvertisementRequest.computeFloatSize(4);
         this.getWidth();
      }

      size = total;
      if (this.hasLength()) {
         size = total + AdvertisementRequest.computeFloatSize(5);
         this.getLength();
      }

      total = size;
      if (this.hasIcon()) {
         total = size + AdvertisementRequest.computeStringSize(6, this.getIcon());
      }

      size = total;
      if (this.hasIconType()) {
         size = total + AdvertisementRequest.computeStringSize(7, this.getIconType());
      }

      total = size;
      if (this.hasNineGg()) {
         total = size + AdvertisementRequest.computeMessageSize(8, this.getNineGg());
      }

      // Stores the result so getCachedSize can reuse it without walking the fields again.
      this.cachedSize = total;
      return total;
   }

   public float getTailAndHeadDist() {
      return this.tailAndHeadDist_;
   }

   public float getWidth() {
      return this.width_;
   }

   public boolean hasColor() {
      return this.hasColor;
   }

   public boolean hasIcon() {
      return this.hasIcon;
   }

   public boolean hasIconType() {
      return this.hasIconType;
   }

   public boolean hasLableDist() {
      return this.hasLableDist;
   }

   public boolean hasLength() {
      return this.hasLength;
   }

   public boolean hasNineGg() {
      return this.hasNineGg;
   }

   public boolean hasTailAndHeadDist() {
      return this.hasTailAndHeadDist;
   }

   public boolean hasWidth() {
      return this.hasWidth;
   }

   /**
    * No field is required, so any instance, even an empty one, counts as initialized.
    */
   public final boolean isInitialized() {
      return true;
   }

   @Override
   public ArrowStyle mergeFrom(StationAreaSyncTask input) throws IOException {
      while(true) {
         // tag = (field number << 3) | wire type; 0 marks the end of input
         int tag = input.readTag();
         if (tag == 0) {
            return this;
         }

         // Each known tag encodes its field number and wire type. For example, 8 is field 1 as a
         // varint, 21 = (2 << 3) | 5 is field 2 as a 32-bit float, and 50 = (6 << 3) | 2 is field
         // 6 as a length-delimited string. Tags 29, 37, 45, 58 and 66 follow the same rule for
         // fields 3, 4, 5, 7 and 8.
         if (tag != 8) {
            if (tag != 21) {
               if (tag != 29) {
                  if (tag != 37) {
                     if (tag != 45) {
                        if (tag != 50) {
                           if (tag != 58) {
                              if (tag != 66) {
                                 // Tags for other field numbers go to the inherited unknown-field
                                 // handling; a false result ends the merge early and returns what
                                 // was parsed so far.
                                 if (!this.parseUnknownField(input, tag)) {
                                    return this;
                                 }
                              } else {
                                 // Each field-8 entry builds a new NineGG and replaces the
                                 // previous one rather than merging into it.
                                 NineGG nineGg = new NineGG();
                                 input.readMessage(nineGg);
                                 this.setNineGg(nineGg);
                              }
                           } else {
                              this.setIconType(input.readString());
                           }
                        } else {
                           this.setIcon(input.readString());
                        }
                     } else {
                        this.setLength(input.readFloat());
                     }
                  } else {
                     this.setWidth(input.readFloat());
                  }
               } else {
                  this.setTailAndHeadDist(input.readFloat());
               }
            } else {
               this.setLableDist(input.readFloat());
            }
         } else {
            // Color arrives as a varint read by readInt32; a later occurrence of any field
            // overwrites the earlier value.
            this.setColor(input.readInt32());
         }
      }
   }

   public ArrowStyle setColor(int color) {
      this.hasColor = true;
      this.color_ = color;
      return this;
   }

   public ArrowStyle setIcon(String icon) {
      this.hasIcon = true;
      this.icon_ = icon;
      return this;
   }

   public ArrowStyle setIconType(String iconType) {
      this.hasIconType = true;
      this.iconType_ = iconType;
      return this;
   }

   public ArrowStyle setLableDist(float lableDist) {
      this.hasLableDist = true;
      this.lableDist_ = lableDist;
      return this;
   }

   public ArrowStyle setLength(float length) {
      this.hasLength = true;
      this.length_ = length;
      return this;
   }

   public ArrowStyle setNineGg(NineGG nineGg) {
      // Null is treated as clearing, which keeps nineGg_ non-null whenever hasNineGg is true.
      if (nineGg == null) {
         return this.clearNineGg();
      } else {
         this.hasNineGg = true;
         this.nineGg_ = nineGg;
         return this;
      }
   }

   public ArrowStyle setTailAndHeadDist(float tailAndHeadDist) {
      this.hasTailAndHeadDist = true;
      this.tailAndHeadDist_ = tailAndHeadDist;
      return this;
   }

   public ArrowStyle setWidth(float width) {
      this.hasWidth = true;
      this.width_ = width;
      return this;
   }

   @Override
   public void writeTo(AdvertisementRequest output) throws IOException {
      // Writes only flagged fields, in the same order and with the same field numbers that
      // getSerializedSize counts.
      if (this.hasColor()) {
         output.writeUInt32(1, this.getColor());
      }

      if (this.hasLableDist()) {
         output.writeFloat(2, this.getLableDist());
      }

      if (this.hasTailAndHeadDist()) {
         output.writeFloat(3, this.getTailAndHeadDist());
      }

      if (this.hasWidth()) {
         output.writeFloat(4, this.getWidth());
      }

      if (this.hasLength()) {
         output.writeFloat(5, this.getLength());
      }

      if (this.hasIcon()) {
         output.writeString(6, this.getIcon());
      }

      if (this.hasIconType()) {
         output.writeString(7, this.getIconType());
      }

      if (this.hasNineGg()) {
         output.writeMessage(8, this.getNineGg());
      }

   }
}
