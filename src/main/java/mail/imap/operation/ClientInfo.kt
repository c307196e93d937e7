/*
 * Describes the client with fixed package, version, os and environment values plus a given OS
 * version, vendor and optional extra properties. toString renders all of them on one line of
 * quoted pairs.
 */
package mail.imap.operation

data class ClientInfo(val osVersion: String,
                      val vendor: String,
                      val extraProperties: Map<String, String>?) {

       val packageName = "com.example.app"
       val appVersion = "2.6.5 (1530251)"
       val os = "android"
       val environment = "google"

       /**
        * The generated equals compares only the three constructor properties. The fixed fields
        * mixed in here are identical in every instance, so equal objects still hash alike.
        */
       override fun hashCode(): Int {
              var result = packageName.hashCode()
              result = 31 * result + appVersion.hashCode()
              result = 31 * result + os.hashCode()
              result = 31 * result + osVersion.hashCode()
              result = 31 * result + environment.hashCode()
              result = 31 * result + vendor.hashCode()
              result = 31 * result + (extraProperties?.hashCode() ?: 0)
              return result
       }

       // Quoted key/value pairs, followed by the extra properties.
       override fun toString(): String = """
            "name" "$packageName" "version" "$appVersion" "os" "$os" "os-version" "$osVersion" "environment" "$environment" "vendor" "$vendor" ${extraProperties?.map { (k, v) -> "\"$k\" \"$v\" " }
           .orEmpty()
           .joinToString("").trimEnd()}
        """.trimIndent()
}
