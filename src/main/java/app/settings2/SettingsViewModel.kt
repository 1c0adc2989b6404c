/*
 * Keeps the settings screen's editing state: working values for corner, size, style and duration,
 * saved copies of corner, size and style, and LiveData flags for observers. Selection calls, by
 * flag or by 1-based index, set one flag in a group true and store the working value. They then
 * compare it with the saved copy and publish a per-setting changed flag. refreshDirtyState ORs
 * those flags into dirty. saveData moves the working values into the saved fields and writes them
 * through the repository on the IO dispatcher, while the repository flows are exposed as LiveData.
 */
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

class SettingsViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Corner name as of the last saveData call; onCornerSelected compares the new corner against
     * it.
     */
    var savedCorner: String = ""
    @JvmField var corner: String = ""
    /**
     * Size in dp as of the last save; changeListener compares the size LiveData against it.
     */
    @JvmField var savedSize: Int = 0
    /**
     * Working size in dp; saveData stores it in pixels, but savedSize stays in dp.
     */
    var sizeDp: Int = 0
    @JvmField var savedStyle: Int = 0
    /**
     * Working style number, written by setStyle; the selection paths only pass 1 to 5.
     */
    var selectedStyle: Int = 0
    /**
     * Working duration, written by setDuration and passed unchanged to the repository by saveData.
     */
    var durationMillis: Long = 0L

    /**
     * The cast needs the application context to be MainApplication, or construction throws
     * ClassCastException.
     */
    val repository: SettingsRepository = (application.applicationContext as MainApplication).repository

    /**
     * Backing value for dirty, which refreshDirtyState recomputes and saveData resets to false.
     */
    private val _dirty: MutableLiveData<Boolean> = MutableLiveData()
    @JvmField val dirty: LiveData<Boolean> = _dirty
    private val _duration: MutableLiveData<Long> = MutableLiveData()
    @JvmField val duration: LiveData<Long> = _duration
    private val _durationChanged: MutableLiveData<Boolean> = MutableLiveData()
    val durationChanged: LiveData<Boolean> = _durationChanged
    private val _size: MutableLiveData<Int> = MutableLiveData()
    val size: LiveData<Int> = _size
    private val _sizeChanged: MutableLiveData<Boolean> = MutableLiveData()
    val sizeChanged: LiveData<Boolean> = _sizeChanged
    private val _styleChanged: MutableLiveData<Boolean> = MutableLiveData()
    val styleChanged: LiveData<Boolean> = _styleChanged
    private val _style1Selected: MutableLiveData<Boolean> = MutableLiveData()
    @JvmField val style1Selected: LiveData<Boolean> = _style1Selected
    private val _style2Selected: MutableLiveData<Boolean> = MutableLiveData()
    @JvmField val style2Selected: LiveData<Boolean> = _style2Selected
    private val _style3Selected: MutableLiveData<Boolean> = MutableLiveData()
    @JvmField val style3Selected: LiveData<Boolean> = _style3Selected
    private val _style4Selected: MutableLiveData<Boolean> = MutableLiveData()
    @JvmField val style4Selected: LiveData<Boolean> = _style4Selected
    private val _style5Selected: MutableLiveData<Boolean> = MutableLiveData()
    @JvmField val style5Selected: LiveData<Boolean> = _style5Selected
    /**
     * The group onStyleSelected walks so that only the chosen style flag is true.
     */
    private val styleFlags: List<MutableLiveData<Boolean>> = listOf(
        _style1Selected,
        _style2Selected,
        _style3Selected,
        _style4Selected,
        _style5Selected,
    )
    private val _style: MutableLiveData<Int> = MutableLiveData()
    val style: LiveData<Int> = _style
    private val _cornerChanged: MutableLiveData<Boolean> = MutableLiveData()
    val cornerChanged: LiveData<Boolean> = _cornerChanged
    private val _topLeft: MutableLiveData<Boolean> = MutableLiveData()
    @JvmField val topLeft: LiveData<Boolean> = _topLeft
    private val _topCenter: MutableLiveData<Boolean> = MutableLiveData()
    @JvmField val topCenter: LiveData<Boolean> = _topCenter
    private val _topRight: MutableLiveData<Boolean> = MutableLiveData()
    @JvmField val topRight: LiveData<Boolean> = _topRight
    private val _centerLeft: MutableLiveData<Boolean> = MutableLiveData()
    @JvmField val centerLeft: LiveData<Boolean> = _centerLeft
    private val _center: MutableLiveData<Boolean> = MutableLiveData()
    @JvmField val center: LiveData<Boolean> = _center
    private val _centerRight: MutableLiveData<Boolean> = MutableLiveData()
    @JvmField val centerRight: LiveData<Boolean> = _centerRight
    private val _bottomLeft: MutableLiveData<Boolean> = MutableLiveData()
    @JvmField val bottomLeft: LiveData<Boolean> = _bottomLeft
    private val _bottomCenter: MutableLiveData<Boolean> = MutableLiveData()
    @JvmField val bottomCenter: LiveData<Boolean> = _bottomCenter
    private val _bottomRight: MutableLiveData<Boolean> = MutableLiveData()
    @JvmField val bottomRight: LiveData<Boolean> = _bottomRight
    private val _random: MutableLiveData<Boolean> = MutableLiveData()
    @JvmField val random: LiveData<Boolean> = _random
    /**
     * Ten flags in the group onCornerSelected walks, the nine grid positions plus random.
     */
    private val cornerFlags: List<MutableLiveData<Boolean>> = listOf(
        _topLeft,
        _topCenter,
        _topRight,
        _centerLeft,
        _center,
        _centerRight,
        _bottomLeft,
        _bottomCenter,
        _bottomRight,
        _random,
    )

    /**
     * asLiveData collects each repository flow only while its LiveData has active observers.
     */
    val repositoryCorner: LiveData<String> = repository.positionFlow.asLiveData()
    val repositorySize: LiveData<Int> = repository.sizeFlow.asLiveData()
    val repositoryDuration: LiveData<Long> = repository.timeDelayFlow.asLiveData()
    val repositoryStyle: LiveData<Int> = repository.animationFlow.asLiveData()
    val repositoryServiceRunning: LiveData<Boolean> = repository.serviceStateFlow.asLiveData()

    // Marks the size as changed whenever the current size differs from the saved one.
    @JvmField val changeListener: ChangeListener = object : ChangeListener {
        override fun onChanged() {
            // size.value is nullable, so before size is ever set, null != savedSize is true and
            // the size counts as changed.
            _sizeChanged.value = size.value != savedSize
        }
    }

    /**
     * Saved copies are updated on the caller's thread before the launch, so change checks made
     * right after compare against the new values even while the write is still running. The
     * returned Job lets callers wait for or cancel the write.
     */
    fun saveData(): Job {
        // setValue must run on the main thread, so saveData must be called from it.
        _dirty.setValue(false)
        // Converts dp to pixels with the system density and truncates. Example: density 2.75 and
        // sizeDp 40 give 110 px, and 2.625 × 41 = 107.625 gives 107.
        val px: Int = (Resources.getSystem()
            .getDisplayMetrics().density * sizeDp).toInt()
        savedCorner = corner
        savedSize = sizeDp
        savedStyle = selectedStyle
        return viewModelScope.launch(Dispatchers.IO) {
            // The lambda reads corner, durationMillis and selectedStyle when the coroutine runs,
            // not at launch, so later edits can reach the write; only px is fixed beforehand.
            repository.saveDataRequest(corner, px, durationMillis, selectedStyle)
        }
    }

    /**
     * Exactly one entry ends up true. A flag not in styleFlags clears them all, leaves
     * selectedStyle as it was and reports no change. Matching is by instance, since
     * MutableLiveData does not override equals.
     */
    fun onStyleSelected(selectedFlag: MutableLiveData<Boolean>) {
        for (flag: MutableLiveData<Boolean> in styleFlags) {
            // Equality here is by instance, so only the flag passed in becomes true.
            flag.value = flag == selectedFlag
        }
        // Each branch calls setStyle before comparing, so the check sees the new value. Example:
        // savedStyle 2 and style 3 chosen gives true, and choosing 2 again gives false.
        _styleChanged.value = when (selectedFlag) {
            _style1Selected -> {
                setStyle(1)
                savedStyle != selectedStyle
            }
            _style2Selected -> {
                setStyle(2)
                savedStyle != selectedStyle
            }
            _style3Selected -> {
                setStyle(3)
                savedStyle != selectedStyle
            }
            _style4Selected -> {
                setStyle(4)
                savedStyle != selectedStyle
            }
            _style5Selected -> {
                setStyle(5)
                savedStyle != selectedStyle
            }
            else -> {
                false
            }
        }
    }

    /**
     * Follows the same rules as onStyleSelected. One entry ends up true, and an unknown flag
     * clears all entries, keeps corner and reports no change.
     */
    fun onCornerSelected(selectedFlag: MutableLiveData<Boolean>) {
        for (flag: MutableLiveData<Boolean> in cornerFlags) {
            flag.value = flag == selectedFlag
        }
        // Each branch uses the same literal for setCorner and for the comparison with savedCorner.
        // A new position needs a flag, a cornerFlags entry, a branch here and an index in
        // selectCornerIndex.
        when (selectedFlag) {
            _topLeft -> {
                setCorner("TOP_LEFT")
                _cornerChanged.value = savedCorner != "TOP_LEFT"
            }
            _topCenter -> {
                setCorner("TOP_CENTER")
                _cornerChanged.value = savedCorner != "TOP_CENTER"
            }
            _topRight -> {
                setCorner("TOP_RIGHT")
                _cornerChanged.value = savedCorner != "TOP_RIGHT"
            }
            _centerLeft -> {
                setCorner("CENTER_LEFT")
                _cornerChanged.value = savedCorner != "CENTER_LEFT"
            }
            _center -> {
                setCorner("CENTER")
                _cornerChanged.value = savedCorner != "CENTER"
            }
            _centerRight -> {
                setCorner("CENTER_RIGHT")
                _cornerChanged.value = savedCorner != "CENTER_RIGHT"
            }
            _bottomLeft -> {
                setCorner("BOTTOM_LEFT")
                _cornerChanged.value = savedCorner != "BOTTOM_LEFT"
            }
            _bottomCenter -> {
                setCorner("BOTTOM_CENTER")
                _cornerChanged.value = savedCorner != "BOTTOM_CENTER"
            }
            _bottomRight -> {
                setCorner("BOTTOM_RIGHT")
                _cornerChanged.value = savedCorner != "BOTTOM_RIGHT"
            }
            _random -> {
                setCorner("RANDOM")
                _cornerChanged.value = savedCorner != "RANDOM"
            }
            else -> {
                _cornerChanged.value = false
            }
        }
    }

    /**
     * The selection methods and changeListener do not call this, so dirty only changes when it is
     * called after them. A changed flag that was never set reads as null and counts as false.
     */
    fun refreshDirtyState() {
        _dirty.value = _cornerChanged.value == true
                || _sizeChanged.value == true
                || _durationChanged.value == true
                || _styleChanged.value == true
    }

    /**
     * 1 to 5 map to the style flags in order; any other index does nothing, leaving flags and
     * styleChanged as they were.
     */
    fun selectStyleIndex(index: Int) {
        when (index) {
            1 -> {
                onStyleSelected(_style1Selected)
            }
            2 -> {
                onStyleSelected(_style2Selected)
            }
            3 -> {
                onStyleSelected(_style3Selected)
            }
            4 -> {
                onStyleSelected(_style4Selected)
            }
            5 -> {
                onStyleSelected(_style5Selected)
            }
        }
    }

    /**
     * 1 to 9 run row by row from top-left to bottom-right, and 10 is random; other indexes are
     * ignored.
     */
    fun selectCornerIndex(index: Int) {
        when (index) {
            1 -> {
                onCornerSelected(_topLeft)
            }
            2 -> {
                onCornerSelected(_topCenter)
            }
            3 -> {
                onCornerSelected(_topRight)
            }
            4 -> {
                onCornerSelected(_centerLeft)
            }
            5 -> {
                onCornerSelected(_center)
            }
            6 -> {
                onCornerSelected(_centerRight)
            }
            7 -> {
                onCornerSelected(_bottomLeft)
            }
            8 -> {
                onCornerSelected(_bottomCenter)
            }
            9 -> {
                onCornerSelected(_bottomRight)
            }
            10 -> {
                onCornerSelected(_random)
            }
        }
    }

    /**
     * Sets only the working value and the style LiveData; the selection flags and styleChanged are
     * untouched when called directly.
     */
    fun setStyle(s: Int) {
        selectedStyle = s
        _style.value = s
    }

    /**
     * Updates the working value and the duration LiveData; nothing is persisted until saveData.
     */
    fun setDuration(millis: Long) {
        durationMillis = millis
        _duration.value = millis
    }

    /**
     * Stores only the working value; the caller publishes cornerChanged.
     */
    private fun setCorner(position: String) {
        corner = position
    }
}
