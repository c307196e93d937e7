/*
 * Converts Advertising to and from JSON with Moshi. fromJson collects each key into a local
 * variable and tracks in a bit mask whether the defaulted parameter was supplied. It then either
 * calls the constructor directly or reflectively calls the Kotlin defaults constructor, so that
 * adv_count receives its declared default. toJson writes all seven keys in declaration order.
 */
package it.iol.mail.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * A JSON adapter for [Advertising] with Moshi.
 */
@Suppress(
    "DEPRECATION",
    "UnusedReceiverParameter",
    "RedundantVisibilityModifier",
    "LocalVariableName",
    "RedundantNullableReturnType",
    "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
)
public class AdvertisingJsonAdapter(moshi: Moshi) : JsonAdapter<Advertising>() {
  /**
   * Each name's index is its case number in fromJson; adv_count is index 6, which matches bit 6 of
   * the mask.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("adv_second_position",
      "min_refresh_timeout", "max_refresh_timeout", "timeout_criteo_prebid", "placeholders",
      "android_show_gartetro_popup_at_startup", "adv_count")

  /**
   * Shared by adv_second_position and adv_count; both reject JSON null.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "adv_second_position")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "min_refresh_timeout")

  private val nullableAdvPlaceholdersAdapter: JsonAdapter<AdvPlaceholders?> =
      moshi.adapter(AdvPlaceholders::class.java, emptySet(), "placeholders")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "android_show_gartetro_popup_at_startup")

  /**
   * Caches the defaults constructor found by reflection. It is volatile so that a lookup by one
   * thread is visible to others; if two threads race, the lookup simply repeats.
   */
  @Volatile
  private var constructorRef: Constructor<Advertising>? = null

  public override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("Advertising").append(')') }

  public override fun fromJson(reader: JsonReader): Advertising {
    var adv_second_position: Int? = null
    var min_refresh_timeout: Long? = null
    var max_refresh_timeout: Long? = null
    var timeout_criteo_prebid: Long? = null
    var placeholders: AdvPlaceholders? = null
    var android_show_gartetro_popup_at_startup: Boolean? = null
    // Placeholder only; when adv_count is absent, this 0 is passed but ignored because its mask
    // bit stays set.
    var adv_count: Int? = 0
    // All bits set means every defaultable parameter uses its default until its key is seen.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          adv_second_position = intAdapter.fromJson(reader)
          // A JSON null for the required int is reported as an unexpected-null error naming the
          // field.
          if (adv_second_position == null) {
            throw Util.unexpectedNull("adv_second_position", "adv_second_position", reader)
          }
        }
        1 -> min_refresh_timeout = nullableLongAdapter.fromJson(reader)
        2 -> max_refresh_timeout = nullableLongAdapter.fromJson(reader)
        3 -> timeout_criteo_prebid = nullableLongAdapter.fromJson(reader)
        4 -> placeholders = nullableAdvPlaceholdersAdapter.fromJson(reader)
        5 -> android_show_gartetro_popup_at_startup = nullableBooleanAdapter.fromJson(reader)
        6 -> {
          adv_count = intAdapter.fromJson(reader)
          if (adv_count == null) {
            throw Util.unexpectedNull("adv_count", "adv_count", reader)
          }
          // Clears bit 6 (0x40), so -1 becomes 0xffffffbf, which marks adv_count as supplied.
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: with adv_count in the payload, the mask equals 0xffffffbf and the normal
    // constructor runs; without it, the mask stays -1 and the defaults path below yields adv_count
    // = 4.
    if (mask0 == 0xffffffbf.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return Advertising(
          adv_second_position = adv_second_position ?: throw
              Util.missingProperty("adv_second_position", "adv_second_position", reader),
          min_refresh_timeout = min_refresh_timeout,
          max_refresh_timeout = max_refresh_timeout,
          timeout_criteo_prebid = timeout_criteo_prebid,
          placeholders = placeholders,
          android_show_gartetro_popup_at_startup = android_show_gartetro_popup_at_startup,
          adv_count = adv_count!!)
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<Advertising> = this.constructorRef
          ?: Advertising::class.java.getDeclaredConstructor(Int::class.java,
              Long::class.javaObjectType, Long::class.javaObjectType, Long::class.javaObjectType,
              AdvPlaceholders::class.java, Boolean::class.javaObjectType, Int::class.java,
              Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The arguments follow the parameter order, then come the mask and a null marker that the
      // synthetic constructor's signature requires; a missing adv_second_position throws before
      // the call.
      return localConstructor.newInstance(
          adv_second_position ?: throw Util.missingProperty("adv_second_position",
              "adv_second_position", reader),
          min_refresh_timeout,
          max_refresh_timeout,
          timeout_criteo_prebid,
          placeholders,
          android_show_gartetro_popup_at_startup,
          adv_count,
          mask0,
          null)
    }
  }

  /**
   * Writes every property and passes nulls for the optional ones to the nullable adapters; a null
   * model throws.
   */
  public override fun toJson(writer: JsonWriter, value: Advertising?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("adv_second_position")
    intAdapter.toJson(writer, value.adv_second_position)

    writer.name("min_refresh_timeout")
    nullableLongAdapter.toJson(writer, value.min_refresh_timeout)

    writer.name("max_refresh_timeout")
    nullableLongAdapter.toJson(writer, value.max_refresh_timeout)

    writer.name("timeout_criteo_prebid")
    nullableLongAdapter.toJson(writer, value.timeout_criteo_prebid)

    writer.name("placeholders")
    nullableAdvPlaceholdersAdapter.toJson(writer, value.placeholders)

    writer.name("android_show_gartetro_popup_at_startup")
    nullableBooleanAdapter.toJson(writer, value.android_show_gartetro_popup_at_startup)

    writer.name("adv_count")
    // adv_count is always written, even when it holds the default 4.
    intAdapter.toJson(writer, value.adv_count)

    writer.endObject()
  }
}
