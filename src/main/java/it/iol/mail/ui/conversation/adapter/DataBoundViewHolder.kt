package it.iol.mail.ui.conversation.adapter

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * Base RecyclerView.ViewHolder for binding support
 *
 * @param T The type of the ViewDataBinding
 */
class DataBoundViewHolder<T : ViewDataBinding>(val binding: T) :
  RecyclerView.ViewHolder(binding.root)
