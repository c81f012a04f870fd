/*
 * Provides a base DialogFragment that calls subclass hooks at set points in the fragment lifecycle
 * and fixes how the dialog window looks. onCreate runs initData. onCreateView inflates getLayoutId
 * and passes the view to onViewInflated. onViewCreated then runs initViews, configureDialog and
 * initListeners, onActivityCreated applies the window animation, and onStart sizes the window.
 * Unless isDialogCancelable is overridden to true, the dialog cannot be closed by the back key or
 * by a touch outside it. show and dismiss use state-loss-tolerant fragment calls.
 */
package dialog

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.annotation.StyleRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import util.ViewHelper
import java.lang.reflect.Field

/**
 * @describe Dialog base class
 */
abstract class BaseDialogFragment<T> : DialogFragment() {
    companion object {
        @JvmField
        val TAG: String = BaseDialogFragment::class.java.simpleName
    }

    /**
     * DiaLog Window Width Proportion
     */
    protected var widthRatio = 0.74

    /**
     * DiaLog GRAVITY
     */
    protected val gravity = Gravity.CENTER

    /**
     * Get Dialog Window Animation Selector
     *
     * @return int @StyleRes
     */
    @StyleRes
    protected abstract fun getWindowAnimations(): Int

    /**
     * Get Dialog Layout ID
     *
     * @return int
     */
    @LayoutRes
    protected abstract fun getLayoutId(): Int

    /**
     * Init method
     */
    protected fun init() {
        // Only initData runs here, so data is prepared in onCreate before any view exists; view
        // and listener hooks wait for onViewCreated.
        initData()
    }

    /**
     * Init UI
     */
    protected abstract fun initViews()

    /**
     *init Data
     */
    protected abstract fun initData()

    /**
     * add  Listener
     */
    protected abstract fun initListeners()


    /**
     * On View inflated
     *
     * @param view [View]
     */
    protected abstract fun onViewInflated(view: View)

    /**
     * @return current view is cancelable
     */
    open val isDialogCancelable: Boolean
        get() = false

    /**
     * Dialog config
     */
    protected fun configureDialog() {
        // With the default false, neither an outside touch nor the back key closes the dialog, so
        // it can only be closed through an explicit dismiss.
        if (!isDialogCancelable) {
            dialog?.also {
                it.setCancelable(false)
                it.setCanceledOnTouchOutside(false)
                it.setOnKeyListener(BackKeyListener)
            }
        }
    }

    /**
     * Set Window style
     * with gravity
     */
    protected fun setDialogWindowSize() {
        val window = requireDialog().window
        val dm = DisplayMetrics()
        window?.run {
            val wm = requireActivity().windowManager
            wm.defaultDisplay.getMetrics(dm)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val params = attributes
            params.gravity = gravity
            // Width is widthRatio times the screen width, truncated: on a 1080-pixel-wide screen,
            // 0.74 * 1080 = 799.2 gives 799. The height already in the attributes is kept.
            setLayout((widthRatio * ViewHelper.getScreenWidth(requireContext())).toInt(), params.height)
            attributes = params
        }
    }


    /**
     * Routed to dismissAllowingStateLoss so dismissing after the host saved its state does not
     * throw IllegalStateException.
     */
    override fun dismiss() {
        Log.d(TAG, "dialog dismiss")
        dismissAllowingStateLoss()
    }

    /**
     * apply window animation
     */
    private fun applyWindowAnimation() {
        // A return value of 0 means the subclass gives no animation style, so the window keeps its
        // default.
        if (getWindowAnimations() != 0) {
            dialog?.window?.attributes?.also {
                it.windowAnimations = getWindowAnimations()
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        applyWindowAnimation()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(getLayoutId(), container)
        onViewInflated(view)
        return view
    }

    override fun onStart() {
        super.onStart()
        setDialogWindowSize()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        configureDialog()
        initListeners()

    }

    /**
     * Replaces DialogFragment.show without calling super. It sets the framework's private
     * mDismissed and mShownByMe flags through reflection, as show would, then adds the fragment in
     * its own transaction.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        Log.d(TAG, "dialog show")
        try {
            // javaClass is the concrete subclass, so two superclass steps reach DialogFragment
            // only when the subclass extends this class directly; otherwise getDeclaredField
            // throws NoSuchFieldException.
            val dismissed: Field? =
                javaClass.superclass?.superclass?.getDeclaredField("mDismissed")
            val shown: Field? = javaClass.superclass?.superclass?.getDeclaredField("mShownByMe")
            dismissed?.isAccessible = true
            shown?.isAccessible = true
            dismissed?.setBoolean(this, false)
            shown?.setBoolean(this, true)
        } catch (e1: NoSuchFieldException) {
            e1.printStackTrace()
        } catch (e2: IllegalAccessException) {
            e2.printStackTrace()
        }
        manager.beginTransaction().apply {
            add(this@BaseDialogFragment, tag)
        }.commitAllowingStateLoss()

    }

    /**
     * Returns true for every back-key event, both down and up, so the back key never reaches the
     * dialog's own handling; any other key returns false and is handled as usual.
     */
    private object BackKeyListener : DialogInterface.OnKeyListener {
        override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
            return keyCode == KeyEvent.KEYCODE_BACK
        }
    }


}
