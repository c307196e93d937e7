package html

import org.jsoup.Jsoup
import org.jsoup.nodes.Element
import org.jsoup.nodes.Node
import org.jsoup.nodes.TextNode

/**
 * Turns HTML into plain text: tags are dropped, <br> and block elements (p, div, li, tr,
 * headings, blockquote) end a line. Example: "<div>a</div><div>b<br>c</div>" gives "a\nb\nc".
 */
object HtmlConverter {
    private val blocks = setOf("p", "div", "li", "tr", "h1", "h2", "h3", "h4", "h5", "h6", "blockquote", "table")

    @JvmStatic
    fun htmlToText(html: String): String {
        val out = StringBuilder()
        append(Jsoup.parse(html).body(), out)
        return out.toString().replace('\u00A0', ' ').trim('\n')
    }

    private fun append(node: Node, out: StringBuilder) {
        for (child in node.childNodes()) {
            when {
                child is TextNode -> out.append(child.text())
                child is Element && child.tagName() == "br" -> out.append('\n')
                child is Element -> {
                    val block = child.tagName() in blocks
                    if (block && out.isNotEmpty() && out.last() != '\n') out.append('\n')
                    append(child, out)
                    if (block && out.isNotEmpty() && out.last() != '\n') out.append('\n')
                }
            }
        }
    }
}
