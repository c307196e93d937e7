package adv

import com.google.android.gms.ads.admanager.AppEventListener
import kotlin.jvm.internal.Ref
import org.json.JSONException
import org.json.JSONObject

class BrandHeaderAppEventListener(
    private val loaded: Ref.BooleanRef,
    private val logger: AdvManager,
    private val imageUrl: Ref.ObjectRef<String>,
    private val clickUrl: Ref.ObjectRef<String>,
    private val bgColor: Ref.ObjectRef<String>
) : AppEventListener {

    override fun onAppEvent(name: String, info: String) {
        // loaded is set only after info has been parsed and all fields assigned.
        logger.logger.info("Brand Header || name $name, info: $info")

        try {
            val jsonObject = JSONObject(info)
            // getString throws when a key is missing; no field is assigned until all keys are read.
            val image = jsonObject.getString("Advimage")
            val click = jsonObject.getString("AdvClickUrl")
            val color = jsonObject.getString("AdvBgColor")
            imageUrl.element = image
            clickUrl.element = click
            bgColor.element = color
            loaded.element = true
        } catch (e: JSONException) {
            logger.logger.info("Brand Header || invalid info: ${e.message}")
        }
    }
}
