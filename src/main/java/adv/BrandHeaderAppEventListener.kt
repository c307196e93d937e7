package adv

import com.google.android.gms.ads.admanager.AppEventListener
import kotlin.jvm.internal.Ref
import org.json.JSONObject

class BrandHeaderAppEventListener(
    private val loaded: Ref.BooleanRef,
    private val logger: AdvManager,
    private val imageUrl: Ref.ObjectRef<String>,
    private val clickUrl: Ref.ObjectRef<String>,
    private val bgColor: Ref.ObjectRef<String>
) : AppEventListener {

    override fun onAppEvent(name: String, info: String) {
        // loaded is set before parsing, so it stays true even if info is not valid JSON and the
        // JSONObject constructor throws.
        loaded.element = true
        logger.logger.info("Brand Header || name $name, info: $info")

        val jsonObject = JSONObject(info)
        // getString throws when a key is missing; fields assigned earlier keep their new values,
        // later ones stay unchanged.
        imageUrl.element = jsonObject.getString("Advimage")
        clickUrl.element = jsonObject.getString("AdvClickUrl")
        bgColor.element = jsonObject.getString("AdvBgColor")
    }
}
