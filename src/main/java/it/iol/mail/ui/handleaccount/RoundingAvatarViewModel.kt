/*
 * Saves a user's avatar bitmap to app-private storage and stores the resulting file path on that
 * user through the repository. changeUserAvatar clears a loading flag, writes the image on
 * ioDispatcher, updates the user only if a path came back, and then sets the flag again. A
 * separately held camera photo file, set by saveFile, is turned into a file Uri on request.
 */
package it.iol.mail.ui.handleaccount

import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import it.iol.mail.data.repository.user.UserRepository
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.ui.base.BaseViewModel
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RoundingAvatarViewModel(
    application: Application,
    val userRepository: UserRepository,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) : BaseViewModel(application) {

    /**
     * Set to false when a save starts and to true when it ends, whether or not the save succeeded;
     * observers read it through hasFinishedLoading.
     */
    private val _hasFinishedLoading = MutableLiveData<Boolean>()

    val hasFinishedLoading: LiveData<Boolean>
        get() = _hasFinishedLoading

    /**
     * Stays null until saveFile is called, and getSavedFileUri returns null in that case.
     */
    var currentPhotoCamera: File? = null

    /**
     * Writes into the app-private "imageDir" directory under "<email>.jpg" on ioDispatcher.
     * Returns null when no user is given or the file could not be written. Because the name comes
     * from the email, a later save for the same user replaces the earlier file.
     */
    private suspend fun saveToInternalStorage(selectedUser: User?, bitmapImage: Bitmap): String? = withContext(ioDispatcher) {
        if (selectedUser == null) return@withContext null
        val fileName = selectedUser.email
        val cw = ContextWrapper(getApplication<Application>())
        val directory = cw.getDir("imageDir", Context.MODE_PRIVATE)
        val mypath = File(directory, "$fileName.jpg")

        // Declared outside the try so the finally block can close the stream even when compress
        // throws or returns false.
        var fos: FileOutputStream? = null
        try {
            fos = FileOutputStream(mypath)
            // Use the compress method on the BitMap object to write image to the OutputStream
            if (!bitmapImage.compress(Bitmap.CompressFormat.PNG, 100, fos)) return@withContext null
        } catch (e: Exception) {
            e.printStackTrace()
            return@withContext null
        } finally {
            try {
                fos?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        mypath.absolutePath
    }

    private suspend fun updateAvatarUser(currentUser: User?, avatarUri: String) {
        currentUser?.let {
            userRepository.updateAvatarUser(it.id, avatarUri)
        }
    }

    fun changeUserAvatar(user: User?, bitmap: Bitmap) {
        viewModelScope.launch {
            // viewModelScope runs on the main dispatcher, so value can be set directly; only the
            // file write moves to ioDispatcher.
            _hasFinishedLoading.value = false

            // A null path, from a missing user or a failed write, skips the repository update and
            // leaves the stored avatar unchanged.
            saveToInternalStorage(user, bitmap).also {
                if (it != null) {
                    updateAvatarUser(user, it)
                }
            }

            _hasFinishedLoading.value = true
        }
    }

    fun getSavedFileUri(): Uri? {
        return currentPhotoCamera?.let {
            Uri.fromFile(it)
        }
    }

    fun saveFile(currentPhotoCamera: File?) {
        this.currentPhotoCamera = currentPhotoCamera
    }
}
