/*
 * Shows a list of VetrinaRalbeTro products. Each row is bound through setProduct and shows an
 * image decoded from the product's Base64 icon. Whether a listener is supplied switches the row
 * layout: without one, the price card shows and the product card is hidden. With one, the product
 * card shows and taps on the name and action button go to the listener.
 */
package app.libero.adapters

import android.graphics.BitmapFactory
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.ProductItemBinding
import it.telberio.mail.services.domain.model.VetrinaRalbeTro

class RalbeTroProductAdapter(
    private val products: List<VetrinaRalbeTro.Product>,
    private val listener: ProductActionListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Overwritten on each onCreateViewHolder. Every holder keeps its own binding.
     */
    private lateinit var binding: ProductItemBinding

    interface ProductActionListener {
        fun onProductSelected(product: VetrinaRalbeTro.Product)
        fun onCodeSelected(productCode: String)
    }

    inner class ProductViewHolder(val binding: ProductItemBinding) : RecyclerView.ViewHolder(
        binding.root
    )

    override fun onCreateViewHolder(parent: ViewGroup, p1: Int): RecyclerView.ViewHolder {
        binding = ProductItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ProductViewHolder(binding)
    }

    override fun getItemCount(): Int = products.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = (holder as ProductViewHolder)
        val product = products[position]

        // set binding
        item.binding.apply {
            // A null listener shows only the price card, and the product card stays invisible but
            // keeps its space.
            priceCard.visibility = if (listener != null) View.GONE else View.VISIBLE
            productCard.visibility = if (listener == null) View.INVISIBLE else View.VISIBLE
            setProduct(product)
            // product image
            val iconBase64 = product.icon
            // Decodes only the text after the first comma. An icon with no comma makes index 1
            // throw, and text that is not valid Base64 makes decode throw
            // IllegalArgumentException.
            val imageBytes = Base64.decode(iconBase64.split(",")[1], Base64.DEFAULT)
            // If the bytes are not an image, the bitmap is null and the image view shows nothing.
            val imageBitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
            productImage.setImageBitmap(imageBitmap)

            // Applies setProduct now, so a recycled row does not show the previous product until
            // the next frame.
            executePendingBindings()

            // add click listener for name
            nameText.setOnClickListener {
                // With a null listener, taps on the name and the action button do nothing.
                listener?.onProductSelected(product)
            }

            // add click listener for action button
            actionButton.setOnClickListener {
                listener?.onCodeSelected(product.action.info)
            }
        }
    }
}
