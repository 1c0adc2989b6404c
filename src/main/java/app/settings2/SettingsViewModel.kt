package app.settings2

import android.app.Application
import android.content.res.Resources
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.velrovo.blink.MainApplication
import di.SettingsRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import listener.ChangeListener

/**
 * Holds two copies of each setting. The saved* fields are the baseline from the last save, and the
 * others are the pending choice. The changed flags compare the two, and dirty is the OR of those
 * flags.
 */
class SettingsViewModel(application: Application) : AndroidViewModel(application) {

    var savedCorner: String = ""
    @JvmField var corner: String = ""
    @JvmField var savedSize: Int = 0
    var sizeDp: Int = 0
    @JvmField var savedStyle: Int = 0
    var selectedStyle: Int = 0
    var durationMillis: Long = 0L

    val repository: SettingsRepository = (application.applicationContext as MainApplication).repository

    private val dirtyMovable: MutableLiveData<Boolean> = MutableLiveData()
    @JvmField val dirty: LiveData<Boolean> = dirtyMovable
    private val durationMovable: MutableLiveData<Long> = MutableLiveData()
    @JvmField val duration: LiveData<Long> = durationMovable
    private val serviceMovable: MutableLiveData<Boolean> = MutableLiveData()
    val serviceRunning: LiveData<Boolean> = serviceMovable
    private val sizeMovable: MutableLiveData<Int> = MutableLiveData()
    val size: LiveData<Int> = sizeMovable
    private val sizeChangedMovable: MutableLiveData<Boolean> = MutableLiveData()
    val sizeChanged: LiveData<Boolean> = sizeChangedMovable
    private val styleChangedMovable: MutableLiveData<Boolean> = MutableLiveData()
    val styleChanged: LiveData<Boolean> = styleChangedMovable
    private val style1SelectedMovable: MutableLiveData<Boolean> = MutableLiveData()
    @JvmField val style1Selected: LiveData<Boolean> = style1SelectedMovable
    private val style2SelectedMovable: MutableLiveData<Boolean> = MutableLiveData()
    @JvmField val style2Selected: LiveData<Boolean> = style2SelectedMovable
    private val style3SelectedMovable: MutableLiveData<Boolean> = MutableLiveData()
    @JvmField val style3Selected: LiveData<Boolean> = style3SelectedMovable
    private val style4SelectedMovable: MutableLiveData<Boolean> = MutableLiveData()
    @JvmField val style4Selected: LiveData<Boolean> = style4SelectedMovable
    private val style5SelectedMovable: MutableLiveData<Boolean> = MutableLiveData()
    @JvmField val style5Selected: LiveData<Boolean> = style5SelectedMovable
    /**
     * Order matters because selectStyleIndex maps 1..5 onto these entries in this order.
     */
    private val styleViews: List<MutableLiveData<Boolean>> = listOf(
        style1SelectedMovable,
        style2SelectedMovable,
        style3SelectedMovable,
        style4SelectedMovable,
        style5SelectedMovable,
    )
    private val styleMovable: MutableLiveData<Int> = MutableLiveData()
    val style: LiveData<Int> = styleMovable
    private val cornerMovable: MutableLiveData<Boolean> = MutableLiveData()
    val cornerValue: LiveData<Boolean> = cornerMovable
    private val topLeftMovable: MutableLiveData<Boolean> = MutableLiveData()
    @JvmField val topLeft: LiveData<Boolean> = topLeftMovable
    private val topCenterMovable: MutableLiveData<Boolean> = MutableLiveData()
    @JvmField val topCenter: LiveData<Boolean> = topCenterMovable
    private val topRightMovable: MutableLiveData<Boolean> = MutableLiveData()
    @JvmField val topRight: LiveData<Boolean> = topRightMovable
    private val centerLeftMovable: MutableLiveData<Boolean> = MutableLiveData()
    @JvmField val centerLeft: LiveData<Boolean> = centerLeftMovable
    private val centerMovable: MutableLiveData<Boolean> = MutableLiveData()
    @JvmField val center: LiveData<Boolean> = centerMovable
    private val centerRightMovable: MutableLiveData<Boolean> = MutableLiveData()
    @JvmField val centerRight: LiveData<Boolean> = centerRightMovable
    private val bottomLeftMovable: MutableLiveData<Boolean> = MutableLiveData()
    @JvmField val bottomLeft: LiveData<Boolean> = bottomLeftMovable
    private val bottomCenterMovable: MutableLiveData<Boolean> = MutableLiveData()
    @JvmField val bottomCenter: LiveData<Boolean> = bottomCenterMovable
    private val bottomRightMovable: MutableLiveData<Boolean> = MutableLiveData()
    @JvmField val bottomRight: LiveData<Boolean> = bottomRightMovable
    private val randomMovable: MutableLiveData<Boolean> = MutableLiveData()
    @JvmField val random: LiveData<Boolean> = randomMovable
    /**
     * selectCornerIndex maps 1..10 onto these entries in this order, with RANDOM last.
     */
    private val cornerViews: List<MutableLiveData<Boolean>> = listOf(
        topLeftMovable,
        topCenterMovable,
        topRightMovable,
        centerLeftMovable,
        centerMovable,
        centerRightMovable,
        bottomLeftMovable,
        bottomCenterMovable,
        bottomRightMovable,
        randomMovable,
    )

    /**
     * Each flow is collected only while its LiveData has an active observer.
     */
    val repositoryCorner: LiveData<String> = repository.positionFlow.asLiveData()
    val repositoryDirty: LiveData<Int> = repository.sizeFlow.asLiveData()
    val repositoryDuration: LiveData<Long> = repository.timeDelayFlow.asLiveData()
    val repositoryStyle: LiveData<Int> = repository.animationFlow.asLiveData()
    val repositoryServiceRunning: LiveData<Boolean> = repository.serviceStateFlow.asLiveData()

    // Marks the size as changed whenever the current size differs from the saved one.
    @JvmField val changeListener: ChangeListener = object : ChangeListener {
        override fun onChanged() {
            // While size holds no value, null differs from savedSize, so the size counts as
            // changed.
            sizeChangedMovable.value = size.value != savedSize
        }
    }

    /**
     * Must run on the main thread, since it sets LiveData values directly. The baseline is updated
     * before the write finishes, so flags computed afterwards compare against the new values even
     * while the write is pending. Join the returned Job to wait for the write.
     */
    fun saveData(): Job {
        dirtyMovable.setValue(false)
        // The repository gets pixels truncated toward zero, while savedSize keeps dp. At density
        // 2.625 and sizeDp 50 this is 131.25, stored as 131. These are the system display metrics,
        // not the app's resources.
        val dp: Int = (Resources.getSystem()
            .getDisplayMetrics().density * sizeDp).toInt()
        savedCorner = corner
        savedSize = sizeDp
        savedStyle = selectedStyle
        return viewModelScope.launch(Dispatchers.IO) {
            repository.saveDataRequest(corner, dp, durationMillis, selectedStyle)
        }
    }

    /**
     * Exactly one entry ends up true. A view not in styleViews clears them all, leaves
     * selectedStyle as it was and reports no change. Matching is by instance, since
     * MutableLiveData does not override equals.
     */
    fun onStyleSelected(selectedView: MutableLiveData<Boolean>) {
        for (view: MutableLiveData<Boolean> in styleViews) {
            view.value = view == selectedView
        }
        // Choosing the saved style again gives false, so going back to the baseline clears the
        // flag.
        styleChangedMovable.value = when (selectedView) {
            style1SelectedMovable -> {
                setStyle(1)
                savedStyle != selectedStyle
            }
            style2SelectedMovable -> {
                setStyle(2)
                savedStyle != selectedStyle
            }
            style3SelectedMovable -> {
                setStyle(3)
                savedStyle != selectedStyle
            }
            style4SelectedMovable -> {
                setStyle(4)
                savedStyle != selectedStyle
            }
            style5SelectedMovable -> {
                setStyle(5)
                savedStyle != selectedStyle
            }
            else -> {
                false
            }
        }
    }

    /**
     * Follows the same rules as onStyleSelected. One entry ends up true, and an unknown view
     * clears all entries, keeps corner and reports no change.
     */
    fun onCornerSelected(selectedView: MutableLiveData<Boolean>) {
        for (view: MutableLiveData<Boolean> in cornerViews) {
            view.value = view == selectedView
        }
        when (selectedView) {
            topLeftMovable -> {
                setCorner("TOP_LEFT")
                cornerMovable.value = savedCorner != "TOP_LEFT"
            }
            topCenterMovable -> {
                setCorner("TOP_CENTER")
                cornerMovable.value = savedCorner != "TOP_CENTER"
            }
            topRightMovable -> {
                setCorner("TOP_RIGHT")
                cornerMovable.value = savedCorner != "TOP_RIGHT"
            }
            centerLeftMovable -> {
                setCorner("CENTER_LEFT")
                cornerMovable.value = savedCorner != "CENTER_LEFT"
            }
            centerMovable -> {
                setCorner("CENTER")
                cornerMovable.value = savedCorner != "CENTER"
            }
            centerRightMovable -> {
                setCorner("CENTER_RIGHT")
                cornerMovable.value = savedCorner != "CENTER_RIGHT"
            }
            bottomLeftMovable -> {
                setCorner("BOTTOM_LEFT")
                cornerMovable.value = savedCorner != "BOTTOM_LEFT"
            }
            bottomCenterMovable -> {
                setCorner("BOTTOM_CENTER")
                cornerMovable.value = savedCorner != "BOTTOM_CENTER"
            }
            bottomRightMovable -> {
                setCorner("BOTTOM_RIGHT")
                cornerMovable.value = savedCorner != "BOTTOM_RIGHT"
            }
            randomMovable -> {
                setCorner("RANDOM")
                cornerMovable.value = savedCorner != "RANDOM"
            }
            else -> {
                cornerMovable.value = false
            }
        }
    }

    /**
     * Reads the last stored flags without recomputing them, so call it after the selection
     * handlers. A flag with no value yet counts as false.
     */
    fun refreshDirtyState() {
        dirtyMovable.value = cornerMovable.value == true
                || sizeChangedMovable.value == true
                || serviceMovable.value == true
                || styleChangedMovable.value == true
    }

    /**
     * The index is 1-based, and any other value does nothing, leaving all style flags untouched.
     */
    fun selectStyleIndex(index: Int) {
        when (index) {
            1 -> {
                onStyleSelected(style1SelectedMovable)
            }
            2 -> {
                onStyleSelected(style2SelectedMovable)
            }
            3 -> {
                onStyleSelected(style3SelectedMovable)
            }
            4 -> {
                onStyleSelected(style4SelectedMovable)
            }
            5 -> {
                onStyleSelected(style5SelectedMovable)
            }
        }
    }

    /**
     * The index is 1-based from 1 to 10, and other values are ignored.
     */
    fun selectCornerIndex(index: Int) {
        when (index) {
            1 -> {
                onCornerSelected(topLeftMovable)
            }
            2 -> {
                onCornerSelected(topCenterMovable)
            }
            3 -> {
                onCornerSelected(topRightMovable)
            }
            4 -> {
                onCornerSelected(centerLeftMovable)
            }
            5 -> {
                onCornerSelected(centerMovable)
            }
            6 -> {
                onCornerSelected(centerRightMovable)
            }
            7 -> {
                onCornerSelected(bottomLeftMovable)
            }
            8 -> {
                onCornerSelected(bottomCenterMovable)
            }
            9 -> {
                onCornerSelected(bottomRightMovable)
            }
            10 -> {
                onCornerSelected(randomMovable)
            }
        }
    }

    fun setStyle(s: Int) {
        selectedStyle = s
        styleMovable.value = s
    }

    fun setDuration(seconds: Long) {
        // The value is stored and later passed to saveDataRequest as given, with no unit
        // conversion.
        durationMillis = seconds
        durationMovable.value = seconds
    }

    private fun setCorner(position: String) {
        corner = position
    }
}
