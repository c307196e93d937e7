package it.iol.mail

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.databinding.SpamDialogBinding
import it.iol.mail.databinding.NavHeaderMainBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DataBinderMapperImplTest {

    private val inflater = LayoutInflater.from(
        ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_IOLMail)
    )

    @Test
    fun inflateReturnsTheBindingRegisteredForTheLayout() {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.dialog_error_spam_swipe, null, false)
        assertTrue(binding is SpamDialogBinding)
        assertSame(binding, DataBindingUtil.getBinding<ViewDataBinding>(binding.root))
    }

    @Test
    fun theDrawerHeaderIsTheBindingFragmentDefaultTakes() {
        val header = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.nav_header_main, null, false)
        assertTrue(header is NavHeaderMainBinding)
        header as NavHeaderMainBinding
        assertEquals(R.id.btn_back, header.closeButton.id)
        assertEquals(R.id.btn_logout, header.settingsButton.id)
        assertEquals(R.id.email, header.userName.id)
    }

    @Test(expected = IllegalArgumentException::class)
    fun aRootWithAnotherLayoutsTagIsRefused() {
        val root = inflater.inflate(R.layout.dialog_error_spam_swipe, null, false)
        root.tag = "layout/account_item_0"
        DataBinderMapperImpl().getDataBinder(null, root, R.layout.dialog_error_spam_swipe)
    }
}
