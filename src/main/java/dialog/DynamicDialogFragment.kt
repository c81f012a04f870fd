/*
 * Builds a dialog fragment whose banner, title, buttons, message rows and close icon are all
 * driven by a DialogUiModel passed in the arguments Bundle. newInstance stores the model and a
 * dismiss callback. initData reads the model back, onViewInflated looks up the views, and
 * initViews hands the model to bindModel, which runs the layout, title, button and message steps
 * in that order. A button click stores a Sentiment in the shared result field and dismisses the
 * dialog, and onDismiss passes that result to the callback. An optional checkbox row gates the
 * positive button and swaps its background between the stored positiveBackground and a
 * negative-style drawable.
 */
package dialog

import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.transition.TransitionManager
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

import com.pelvaria.sqsq.R
import com.custom.dynamic.uicomponents.model.DialogUiModel
import com.custom.dynamic.uicomponents.model.button.DialogButtonUiModel
import com.custom.dynamic.uicomponents.model.message.BaseDialogMessageUiModel
import com.custom.dynamic.uicomponents.model.message.DialogCheckBoxMessageUiModel
import com.custom.dynamic.uicomponents.model.message.DialogHighlightMessageUiModel
import com.custom.dynamic.uicomponents.model.message.DialogImageMessageUiModel
import com.custom.dynamic.uicomponents.model.message.DialogLinkMessageUiModel
import com.custom.dynamic.uicomponents.model.message.DialogTextMessageUiModel

import dialog.style.DialogButtonColor
import dialog.style.DialogContentType
import dialog.style.Polarity
import dialog.style.Sentiment
import dialog.style.Tint

import util.FragmentArgs
import util.ViewHelper

import androidx.core.content.ContextCompat

import callback.DialogCallback

/**
 * Declared open, with bindModel open as well, so a subclass can change how a model is bound. It
 * handles clicks on its own positive, negative and close views.
 */
open class DynamicDialogFragment : BaseDialogFragment<DialogUiModel>(), View.OnClickListener {


    companion object {
        private const val KEY_DIALOG_UI_MODEL = "KEY_DIALOG_UI_MODEL"
        /**
         * Fully qualified class name, used as the log tag in bindModel and addMessages.
         */
        val TAG = DynamicDialogFragment::class.java.name
        /**
         * Only the model goes into the arguments Bundle. The callback is set on this instance
         * alone, so a fragment rebuilt from its arguments starts with no callback.
         */
        fun newInstance(
            dialogUiModel: DialogUiModel,
            callback: DialogCallback<Sentiment>?
        ): BaseDialogFragment<DialogUiModel> {
            val fragment = DynamicDialogFragment()
            val args = Bundle()
            args.putParcelable(KEY_DIALOG_UI_MODEL, dialogUiModel)
            fragment.arguments = args
            fragment.setDismissCallback(callback)
            return fragment
        }
    }

    var bannerView: View? = null
    var titleView: TextView? = null
    var messageContainer: LinearLayout? = null
    var checkboxContainer: LinearLayout? = null
    var positiveButton: Button? = null
    var negativeButton: Button? = null
    var closeButton: ImageView? = null
    /**
     * Set only by addCheckBoxMessage. It stays null when no checkbox row was added, and then
     * onClick never blocks the positive button.
     */
    var checkBox: CheckBox? = null
    /**
     * Background the positive button shows while enabled. It is first captured from the layout in
     * onViewInflated, then replaced by updateButtonBackground when the model carries a button
     * model.
     */
    var positiveBackground: Drawable? = null
    var rootLayout: ConstraintLayout? = null
    var model: DialogUiModel? = null
    private var dismissCallback: DialogCallback<Sentiment>? = null
    /**
     * Value handed to the callback on dismiss. It stays NEUTRAL unless a button click went through
     * finishWithResult, for example when the dialog is dismissed without any button.
     */
    var result: Sentiment = Sentiment.NEUTRAL
    val layoutResId: Int = R.layout.dynamic_fragment_dialog
    val themeResId: Int = R.style.DialogAnimation


    override fun getWindowAnimations() = themeResId
    override fun getLayoutId():Int = layoutResId
    /**
     * False until initData has read a model, and false when outSideCancel is false.
     */
    override val isDialogCancelable: Boolean get() {
        return model?.outSideCancel ?: false
    }



    /**
     * A bannerRes of -1 means no banner. With a banner, the top padding drops to 0 and the
     * bottom-shaped background is used. Without one, all four sides get the regular space and the
     * regular background.
     */
    fun updateLayout(model: DialogUiModel) {
        val bannerRes = model.bannerRes
        val viewHelper = ViewHelper.impl
        // Read once and reused for every padding side below.
        val horizontalLayoutPx = viewHelper.getDimen(requireContext(), R.dimen.standard_dimen_regular_space)
        if (bannerRes == -1) {
            // 消息没有图片
            viewHelper.setVisibility(bannerView, View.GONE)
            rootLayout?.setPaddingRelative(
                horizontalLayoutPx,
                horizontalLayoutPx,
                horizontalLayoutPx,
                horizontalLayoutPx
            )
            rootLayout?.background =
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.framework_ui_dialog_regular_bg
                )
        } else {
            // 消息有图片
            rootLayout?.setPaddingRelative(horizontalLayoutPx, 0, horizontalLayoutPx, horizontalLayoutPx)
            rootLayout?.background =
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.framework_ui_dialog_bottom_bg
                )
            // Any bannerRes other than -1 is used directly as a drawable resource id.
            bannerView?.background = ContextCompat.getDrawable(requireContext(), bannerRes)
            viewHelper.setVisibility(bannerView, View.VISIBLE)
        }
    }

    fun updateButtons(model: DialogUiModel) {
        // Restacks the buttons before their texts and backgrounds are set. The restack also strips
        // the negative button's background.
        if (model.changeButtonPosition) {
            adjustButtonsForCheckbox()
        }
        val buttonModel = model.buttonUiModel
        if (buttonModel != null) {
            val positiveButtonText = buttonModel.positiveButtonTitle
            // An empty or null title keeps whatever text the layout already gives the button.
            if (!TextUtils.isEmpty(positiveButtonText)) {
                positiveButton?.text = positiveButtonText
            }
            val negativeButtonText = buttonModel.negativeButtonTitle
            if (!TextUtils.isEmpty(negativeButtonText)) {
                negativeButton?.text = negativeButtonText
            }
            // updateButtonBackground only fills positiveBackground, and the next line puts it on
            // the button. A checkbox row added later may swap it out while its box is unchecked.
            updateButtonBackground(buttonModel)
            positiveButton?.background = positiveBackground

        }
        // A null buttonOption leaves both buttons with the visibility the layout gives them.
        val buttonPolarity = model.buttonOption
        if (buttonPolarity != null) {
            val viewHelper = ViewHelper.impl
            when (buttonPolarity) {
                Polarity.POSITIVE -> {
                    viewHelper.setVisibility(positiveButton, View.VISIBLE)
                    viewHelper.setVisibility(negativeButton, View.GONE)
                }

                Polarity.NEGATIVE -> {
                    viewHelper.setVisibility(negativeButton, View.VISIBLE)
                    viewHelper.setVisibility(positiveButton, View.GONE)
                }

                Polarity.NONE -> {
                    viewHelper.setVisibility(negativeButton, View.GONE)
                    viewHelper.setVisibility(positiveButton, View.GONE)
                }

                Polarity.BOTH -> {
                    viewHelper.setVisibility(negativeButton, View.VISIBLE)
                    viewHelper.setVisibility(positiveButton, View.VISIBLE)
                }
            }
        }
    }

    fun addMessages(model: DialogUiModel) {
        // Rows are added in list order, so list order is the on-screen order within each
        // container. Checkbox rows go into checkboxContainer and every other row goes into
        // messageContainer. A type matching none of the checks adds nothing.
        model.messageUiModels.forEach { it ->
            Log.i(TAG, "DialogMessageType: ${it.messageType}")
            if (it.messageType == DialogContentType.DEFAULT_TEXT) {
                addTextMessage(it)
            }
            if (it.messageType == DialogContentType.IMAGE_MESSAGE) {
                addImageMessage(it)
            }
            if (it.messageType == DialogContentType.WITH_HIGHLIGHT) {
                addHighlightMessage(it)
            }
            if (it.messageType == DialogContentType.WITH_LINK) {
                addLinkMessage(it)
            }
            if (it.messageType == DialogContentType.WITH_CHECKBOX) {
                // With viewGone set, checkbox messages are skipped entirely, so checkBox stays
                // null and the positive button is never gated.
                if (model.viewGone) {

                } else {
                    addCheckBoxMessage(it, model.checked)
                }
            }
        }
    }

    /**
     * When the title is empty, the title view is hidden and no constraints change. Otherwise the
     * ConstraintSet is cloned from rootLayout, so existing constraints are kept and only the ones
     * set here are overwritten.
     */
    fun updateTitle(model: DialogUiModel) {
        val titleRes: Int = model.titleImage
        val viewHelper = ViewHelper.impl
        if (!TextUtils.isEmpty(model.title)) {
            val constraintSet: ConstraintSet = ConstraintSet()
            constraintSet.clone(rootLayout)
            // A titleImage of -1 means a text-only title whose end is tied to the parent end.
            // Otherwise the start margin is cleared and ViewHelper.setTitle receives the image,
            // the minor-space dimen and the text.
            if (titleRes == -1) {
                titleView?.let {
                    constraintSet.connect(it.getId(), ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
                }
                titleView?.setText(model.title)
            } else {
                constraintSet.setMargin(R.id.dialog_title, ConstraintSet.START, 0)
                titleView?.let {
                    viewHelper.setTitle(
                        requireContext(),
                        model.titleImage,
                        R.dimen.standard_dimen_minor_space,
                        model.title,
                        it
                    )
                }
            }
            constraintSet.applyTo(rootLayout)
            TransitionManager.beginDelayedTransition(rootLayout)
        } else {
            viewHelper.setVisibility(titleView, View.GONE)
        }
    }

    override fun initData() {
        // Casting to a nullable type gives null when no model was stored, and initViews then binds
        // nothing.
        model = FragmentArgs.getArgument(this, KEY_DIALOG_UI_MODEL) as DialogUiModel?
    }

    override fun initViews() {
        // Needs the model from initData and the views from onViewInflated. Any view still null
        // makes the null-safe calls inside bindModel do nothing for that view.
        model?.let { bindModel(it) }
    }

    override fun initListeners() {
        positiveButton?.setOnClickListener(this)
        negativeButton?.setOnClickListener(this)
        closeButton?.setOnClickListener(this)
    }

    /**
     * Keeps the positive button's layout background in positiveBackground before any model step
     * can replace it.
     */
    override fun onViewInflated(view: View) {
        rootLayout = view.findViewById(R.id.dynamic_dialog)
        bannerView = view.findViewById(R.id.dialog_banner)
        titleView = view.findViewById(R.id.dialog_title)
        messageContainer = view.findViewById(R.id.dialog_message_container)
        checkboxContainer = view.findViewById(R.id.checkbox_layout)

        positiveButton = view.findViewById(R.id.dialog_positive_button)
        positiveBackground = positiveButton?.background
        negativeButton = view.findViewById(R.id.dialog_negative_button)
        closeButton = view.findViewById(R.id.dialog_close_image_button)
    }

    override fun onClick(view: View) {
        // The close icon and the negative button both report NEGATIVE.
        if (view.id == R.id.dialog_negative_button || view.id == R.id.dialog_close_image_button) {
            finishWithResult(Sentiment.NEGATIVE)
        }
        if (view.id == R.id.dialog_positive_button) {
            // Blocks only when a checkbox exists and is unchecked. With no checkbox, checkBox is
            // null, the comparison is false and the click goes through. Example: a checkbox is
            // present and unchecked, so a short toast is shown and the dialog stays open with
            // result unchanged.
            if (checkBox?.isChecked == false) {
                Toast.makeText(requireContext(), "请先同意隐私政策和用户服务协议", Toast.LENGTH_SHORT)
                    .show()
                return
            }
            finishWithResult(Sentiment.POSITIVE)
        }
    }

    /**
     * result is read after the superclass dismissal, so the callback gets the last value
     * finishWithResult stored, or NEUTRAL if no button set one.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissCallback?.invoke(result)
    }

    /**
     * The row is inflated with messageContainer as parent only to get layout parameters, then
     * attached to checkboxContainer. Each call replaces the checkBox field, so with several
     * checkbox messages only the last one gates the positive button.
     */
    fun addCheckBoxMessage(textMessageUiModel: BaseDialogMessageUiModel, checked: Boolean) {
        if (textMessageUiModel is DialogCheckBoxMessageUiModel) {
            val body =
                requireActivity().layoutInflater.inflate(
                    R.layout.dialog_text_message_with_checkbox_item,
                    messageContainer,
                    false
                ) as LinearLayout
            checkBox = body.findViewById<CheckBox?>(R.id.checkbox)
            checkBox?.buttonDrawable =
                if (textMessageUiModel.checkBoxOption == Tint.BLUE) ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.framework_ui_square_blue_check_box_selector
                )
                else ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.framework_ui_square_green_check_box_selector
                )

            val messageText = body.findViewById<TextView>(R.id.checkbox_message)
            // Tapping anywhere on the row toggles the box, which in turn fires the change listener
            // below.
            body.setOnClickListener {
                checkBox?.isChecked = !checkBox?.isChecked!!
            }
            // The positive button only shows its real background while the box is checked
            positiveButton?.background = if (checkBox?.isChecked == true) positiveBackground else
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.framework_ui_dialog_negative_button_bg
                )
            // positiveBackground comes from updateButtons, which bindModel runs before
            // addMessages. If the model has no button model, it is the layout's background.
            checkBox?.setOnCheckedChangeListener { compoundButton, isChecked ->
                positiveButton?.background = if (isChecked) positiveBackground else
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.framework_ui_dialog_negative_button_bg
                    )

            }
            messageText.text = textMessageUiModel.message
            checkboxContainer?.addView(body)
            // isChecked is set after the listener is attached. When the model value differs from
            // the inflated state, the listener runs and applies the matching button background.
            checkBox?.isChecked = checked

        }
    }

    /**
     * Any other message subtype is ignored. The view is inflated against messageContainer only for
     * layout parameters and is then added explicitly.
     */
    fun addTextMessage(textMessageUiModel: BaseDialogMessageUiModel) {
        if (textMessageUiModel is DialogTextMessageUiModel) {
            val textView =
                requireActivity().layoutInflater.inflate(
                    R.layout.dialog_text_message_item,
                    messageContainer,
                    false
                ) as TextView
            textView.text = textMessageUiModel.message
            messageContainer?.addView(textView)
        }
    }

    /**
     * LinkMovementMethod lets clickable spans in highlightText respond to taps. A message of
     * another subtype adds nothing.
     */
    fun addHighlightMessage(highlightMessage: BaseDialogMessageUiModel) {
        val textView =
            requireActivity().layoutInflater.inflate(
                R.layout.dialog_text_highlight_message_item,
                messageContainer,
                false
            ) as TextView
        if (highlightMessage is DialogHighlightMessageUiModel) {
            textView.text = highlightMessage.highlightText
            textView.movementMethod = LinkMovementMethod.getInstance()
            messageContainer?.addView(textView)
        }
    }

    /**
     * drawableRes goes straight to ContextCompat.getDrawable, so it must name a drawable resource.
     */
    fun addImageMessage(imageMessageUiModel: BaseDialogMessageUiModel) {
        if (imageMessageUiModel is DialogImageMessageUiModel) {
            val imageView =
                requireActivity().layoutInflater.inflate(
                    R.layout.dialog_image_message_item,
                    messageContainer,
                    false
                ) as LinearLayout
            val messageImageView = imageView.findViewById<ImageView>(R.id.dialog_image_message)
            messageImageView.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    imageMessageUiModel.drawableRes
                )
            )
            messageContainer?.addView(imageView)
        }
    }

    /**
     * Uses the plain text item layout. Setting LinkMovementMethod makes any clickable spans in the
     * getLinkText result react to taps.
     */
    fun addLinkMessage(linkMessageUiModel: BaseDialogMessageUiModel) {
        val textView =
            requireActivity().layoutInflater.inflate(
                R.layout.dialog_text_message_item,
                messageContainer,
                false
            ) as TextView
        if (linkMessageUiModel is DialogLinkMessageUiModel) {
            textView.text = linkMessageUiModel.getLinkText()
            textView.movementMethod = LinkMovementMethod.getInstance()
            messageContainer?.addView(textView)
        }
    }

    // Stacks the positive and negative buttons vertically below the checkbox layout
    fun adjustButtonsForCheckbox() {
        // A new ConstraintSet, not a clone, holding only the button constraints below. A width of
        // 0 with start and end tied to the parent makes each button stretch between the parent's
        // sides.
        val viewHelper = ViewHelper.impl
        val constraintSet = ConstraintSet()
        constraintSet.constrainWidth(R.id.dialog_positive_button, 0)
        constraintSet.constrainHeight(
            R.id.dialog_positive_button,
            viewHelper.getDimen(requireContext(), R.dimen.standard_dimen_button_height)
        )
        constraintSet.constrainWidth(R.id.dialog_negative_button, 0)
        constraintSet.constrainHeight(
            R.id.dialog_negative_button,
            viewHelper.getDimen(requireContext(), R.dimen.standard_dimen_button_height)
        )
        constraintSet.connect(
            R.id.dialog_positive_button,
            ConstraintSet.TOP,
            R.id.checkbox_layout,
            ConstraintSet.BOTTOM
        )
        constraintSet.connect(
            R.id.dialog_positive_button,
            ConstraintSet.END,
            ConstraintSet.PARENT_ID,
            ConstraintSet.END
        )
        constraintSet.connect(
            R.id.dialog_positive_button,
            ConstraintSet.START,
            ConstraintSet.PARENT_ID,
            ConstraintSet.START
        )
        // The negative button hangs below the positive one, so the vertical order is checkbox row,
        // positive button, negative button.
        constraintSet.connect(
            R.id.dialog_negative_button,
            ConstraintSet.TOP,
            R.id.dialog_positive_button,
            ConstraintSet.BOTTOM
        )
        constraintSet.connect(
            R.id.dialog_negative_button,
            ConstraintSet.END,
            ConstraintSet.PARENT_ID,
            ConstraintSet.END
        )
        constraintSet.connect(
            R.id.dialog_negative_button,
            ConstraintSet.START,
            ConstraintSet.PARENT_ID,
            ConstraintSet.START
        )
        // The positive button's top margin is taken from the secondary-title-size dimen, and the
        // negative button's from the button-margin-top dimen.
        constraintSet.setMargin(
            R.id.dialog_positive_button,
            ConstraintSet.TOP,
            viewHelper.getDimen(
                requireContext(),
                R.dimen.standard_dimen_text_secondary_title_size
            )
        )
        constraintSet.setMargin(
            R.id.dialog_negative_button,
            ConstraintSet.TOP,
            viewHelper.getDimen(requireContext(), R.dimen.standard_dimen_button_margin_top)
        )
        // The negative button loses its background and keeps only the no_agree_fon_color text
        // colour.
        negativeButton?.let {
            it.background = null
            it.setTextColor(ContextCompat.getColor(requireContext(), R.color.no_agree_fon_color))
        }
        constraintSet.applyTo(rootLayout)
        TransitionManager.beginDelayedTransition(rootLayout)
    }

    /**
     * result must be set before dismiss so that onDismiss reports this value.
     */
    fun finishWithResult(sentiment: Sentiment) {
        result = sentiment
        dismiss()
    }

    /**
     * Maps the style option to a drawable, falling back to blue when the option is null. Example:
     * RED gives framework_ui_dialog_positive_red_button_bg, and null gives
     * framework_ui_dialog_positive_blue_button_bg.
     */
    fun updateButtonBackground(model: DialogButtonUiModel) {
        val positiveBt = model.positiveButtonStyleOption
        positiveBackground = null
        positiveBackground = if (positiveBt != null) {
            when (positiveBt) {
                DialogButtonColor.FRAMEWORK_DIALOG_POSITIVE_BLUE -> ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.framework_ui_dialog_positive_blue_button_bg
                )

                DialogButtonColor.FRAMEWORK_DIALOG_POSITIVE_RED -> ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.framework_ui_dialog_positive_red_button_bg
                )

                DialogButtonColor.FRAMEWORK_DIALOG_POSITIVE_YELLOW -> ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.framework_ui_dialog_positive_yellow_button_bg
                )

                DialogButtonColor.FRAMEWORK_DIALOG_POSITIVE_GREEN -> ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.framework_ui_dialog_positive_green_button_bg
                )

                DialogButtonColor.FRAMEWORK_DIALOG_POSITIVE_ORANGE -> ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.framework_ui_dialog_positive_orange_button_bg
                )
            }
        } else ContextCompat.getDrawable(
            requireContext(),
            R.drawable.framework_ui_dialog_positive_blue_button_bg
        )
    }

    /**
     * Order matters: updateButtons fills positiveBackground before addMessages builds a checkbox
     * row that reads it. Close icon visibility is decided last, from showCloseImage alone.
     */
    open fun bindModel(dialogUiModel: DialogUiModel) {
        Log.i(TAG, "dialogUiModel: $dialogUiModel")
        updateLayout(dialogUiModel)
        updateTitle(dialogUiModel)
        updateButtons(dialogUiModel)
        addMessages(dialogUiModel)
        ViewHelper.impl.setVisibility(
            closeButton,
            if (dialogUiModel.showCloseImage) View.VISIBLE else View.GONE
        )
    }

    /**
     * A null callback means nothing is notified on dismiss.
     */
    fun setDismissCallback(callback: DialogCallback<Sentiment>?) {
        dismissCallback = callback
    }

}
