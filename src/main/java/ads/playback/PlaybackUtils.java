/*
 * Static helpers for arithmetic, string building and a null-only cast check, and a callback object
 * for three interfaces. read hands the JsonReader to JsonValueParser.parseElement. onSuccess
 * treats the result as a CompletionCallback.
 */
package ads.playback;

import android.util.JsonReader;

import com.google.android.gms.tasks.OnSuccessListener;

import callbacks.CompletionCallback;
import json.JsonValueParser;
import model.AddressBlockBinding;

public final class PlaybackUtils
   implements JsonValueParser.ElementReader, AddressBlockBinding.JsonMapping.FieldReader, OnSuccessListener {
   public PlaybackUtils() {
   }

   /**
    * For example, value 2, factor 3, offset 1 and scale 0.5 give (2*3+1)*0.5 = 3.5.
    */
   public static float multiplyAddScale(float value, float factor, float offset, float scale) {
      return (value * factor + offset) * scale;
   }

   public static String appendException(String prefix, Exception exception) {
      return new StringBuilder(prefix).append(exception).toString();
   }

   /**
    * For example, first a, second b and suffix ')' give ab).
    */
   public static String concat(String first, String second, char suffix) {
      return new StringBuilder(first).append(second).append(suffix).toString();
   }

   // Only null may pass; any other value fails the cast.
   public static void checkCastToNull(Object value) {
      if (value != null) {
         throw new ClassCastException();
      }
   }

   @Override
   public Object read(JsonReader reader) {
      return JsonValueParser.parseElement(reader);
   }

   /**
    * A non-CompletionCallback result throws ClassCastException, and a null result throws
    * NullPointerException.
    */
   @Override
   public void onSuccess(Object result) {
      ((CompletionCallback)result).onComplete();
   }
}
