/*
 * An immutable value holding an array of ad groups, plus an ads id, resume position, content
 * duration and removed-group count, with value-based equals, hashCode and toString. The only
 * constructor takes the group array and fixes every other field. As a result, instances built this
 * way differ only in their groups. EMPTY is built once in the static block with no groups.
 * Equality and hashing cover the same six fields, so equal states hash alike.
 */
package ads.playback;

import android.net.Uri;

import androidx.appcompat.widget.m_2;

import util.ObjectUtils;

import java.util.Arrays;

public final class AdPlaybackState {
   public static final AdPlaybackState EMPTY;
   public final Object adsId;
   public final long adResumePositionUs;
   public final int adGroupCount;
   public final AdPlaybackState.AdGroup[] adGroups;
   public final long contentDurationUs;
   public final int removedAdGroupCount;

   /**
    * Stores the given array itself rather than a copy, and adGroupCount is its length. A null
    * array throws NullPointerException on the length read.
    */
   public AdPlaybackState(AdPlaybackState.AdGroup[] adGroups) {
      this.adsId = null;
      this.adResumePositionUs = 0L;
      this.contentDurationUs = -9223372036854775807L;
      this.adGroupCount = adGroups.length + 0;
      this.adGroups = adGroups;
      this.removedAdGroupCount = 0;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other != null && AdPlaybackState.class == other.getClass()) {
         AdPlaybackState that = (AdPlaybackState)other;
         // Fields are checked in turn and the first mismatch returns false. Arrays.equals then
         // compares the groups element by element. Because AdGroup has no equals of its own, this
         // means the same objects in the same order.
         return !ObjectUtils.areEqual(this.adsId, that.adsId) ? false : (this.adGroupCount != that.adGroupCount ? false : (this.adResumePositionUs != that.adResumePositionUs ? false : (this.contentDurationUs != that.contentDurationUs ? false : (this.removedAdGroupCount != that.removedAdGroupCount ? false : Arrays.equals(this.adGroups, that.adGroups)))));
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      int result = this.adGroupCount * 31;
      Object adsId = this.adsId;
      int adsIdHash;
      if (adsId == null) {
         adsIdHash = 0;
      } else {
         adsIdHash = adsId.hashCode();
      }

      // Casting each long to int keeps only its low 32 bits.
      result = (((result + adsIdHash) * 31 + (int)this.adResumePositionUs) * 31 + (int)this.contentDurationUs) * 31 + this.removedAdGroupCount;
      return result * 31 + Arrays.hashCode(this.adGroups);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("AdPlaybackState");
      builder.append("(adsId=");
      builder.append(this.adsId);
      builder.append(", adResumePositionUs=");
      builder.append(this.adResumePositionUs);
      builder.append(", adGroups=");
      builder.append('[');

      // With no groups the output is, for example, AdPlaybackState(adsId=null,
      // adResumePositionUs=0, adGroups=[]).
      if (this.adGroups.length <= 0) {
         builder.append("])");
         return builder.toString();
      }

      builder.append("adGroup(timeUs=");
      // getClass throws NullPointerException if the first element is null. Its result is unused.
      this.adGroups[0].getClass();
      builder.append(0L);
      builder.append(", ads=[");
      this.adGroups[0].getClass();
      // An ad group carries no ad data that can be printed.
      builder.append("])");
      // Every further group prints the same fixed text, so three groups give three adGroup entries
      // separated by commas.
      for (int i = 1; i < this.adGroups.length; i++) {
         builder.append(", adGroup(timeUs=0, ads=[])");
      }
      builder.append("])");
      return builder.toString();
   }

   static {
      int[] adCounts = new int[0];
      Uri[] adUris = new Uri[0];
      long[] durationsUs = new long[0];
      int size = Math.max(0, 0);
      adCounts = (int[])Arrays.copyOf(adCounts, size);
      Arrays.fill(adCounts, 0, size, 0);
      size = Math.max(0, 0);
      durationsUs = (long[])Arrays.copyOf(durationsUs, size);
      Arrays.fill(durationsUs, 0, size, -9223372036854775807L);
      adUris = (Uri[])Arrays.copyOf(adUris, 0);
      // Both arrays were copied to length zero, so the lengths compared here are equal.
      m_2.h(adCounts.length == adUris.length);
      EMPTY = new AdPlaybackState(new AdGroup[0]);
   }

   public static final class AdGroup {
   }
}
