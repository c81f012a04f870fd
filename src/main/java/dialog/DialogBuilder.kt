/*
 * Collects dialog settings through chained setters and turns them into a DialogUiModel when build
 * is called. build copies each stored field into a new model and its button sub-model. It then
 * passes that model and the callback to DynamicDialogFragment.newInstance, so each build call
 * yields a new fragment.
 */
package dialog

import androidx.annotation.DrawableRes
import com.custom.dynamic.uicomponents.model.DialogUiModel
import com.custom.dynamic.uicomponents.model.button.DialogButtonUiModel
import callback.DialogCallback
import dialog.style.DialogButtonColor
import dialog.style.Polarity
import dialog.style.Sentiment

/**
 * @describe Dialog Builder
 */
class DialogBuilder(private var title: String) {
    /**
     * Static entry point for Java callers, equivalent to the constructor.
     */
    companion object {
        @JvmStatic
        fun create(title: String): DialogBuilder {
            return DialogBuilder(title)
        }
    }
    @DrawableRes
    private var bannerRes: Int = -1
    @DrawableRes
    private var titleImage: Int = -1
    private var messageBuilder: MessageBuilder? = null
    /**
     * Polarity.BOTH and the blue positive style stay in effect unless setButtonOption or
     * setPositiveButtonStyle change them.
     */
    private var buttonOption: Polarity = Polarity.BOTH
    private var positiveButtonStyle: DialogButtonColor =
        DialogButtonColor.FRAMEWORK_DIALOG_POSITIVE_BLUE
    private var positiveButtonText: String? = null
    private var negativeButtonText: String? = null
    private var checked = false
    private var viewGone = false
    private var changeButtonPosition = false
    private var dismissable = true
    private var outSideCancel = false
    /**
     * Stays null unless setCallback is called; build passes it through as it is.
     */
    private var callback: DialogCallback<Sentiment>? = null

    fun build(): BaseDialogFragment<DialogUiModel> {
        val model = DialogUiModel().apply {
            this.bannerRes = this@DialogBuilder.bannerRes
            this.title = this@DialogBuilder.title
            this.titleImage = this@DialogBuilder.titleImage
            // Without a MessageBuilder, the model's messageUiModels is left at whatever
            // DialogUiModel starts with.
            messageBuilder?.let { this.messageUiModels = it.messages }
            this.buttonOption = this@DialogBuilder.buttonOption
            this.buttonUiModel = DialogButtonUiModel().apply {
                this.negativeButtonTitle = this@DialogBuilder.negativeButtonText
                this.positiveButtonTitle = this@DialogBuilder.positiveButtonText
                this.positiveButtonStyleOption = this@DialogBuilder.positiveButtonStyle
            }
            // The builder's dismissable flag is stored as the model's showCloseImage, so it
            // decides whether a close image is shown.
            this.showCloseImage = this@DialogBuilder.dismissable
            this.outSideCancel = this@DialogBuilder.outSideCancel
            this.checked = this@DialogBuilder.checked
            this.viewGone = this@DialogBuilder.viewGone
            this.changeButtonPosition = this@DialogBuilder.changeButtonPosition
        }
        return DynamicDialogFragment.newInstance(
            model,
            callback
        )
    }


    /**
     * Each setter stores its argument and returns this builder through apply, so calls can be
     * chained before build.
     */
    fun setButtonOption(buttonOption: Polarity) =
        apply { this.buttonOption = buttonOption }


    fun setMessageBuilder(messageBuilder: MessageBuilder) =
        apply { this.messageBuilder = messageBuilder }


    fun setNegativeButtonText(negativeButtonText: String) =
        apply { this.negativeButtonText = negativeButtonText }


    fun setPositiveButtonStyle(positiveButtonStyleOption: DialogButtonColor) =
        apply { this.positiveButtonStyle = positiveButtonStyleOption }


    fun setPositiveButtonText(positiveButtonText: String) =
        apply { this.positiveButtonText = positiveButtonText }

    fun setDismissable(dismissable: Boolean) =
        apply { this.dismissable = dismissable }

    fun setCallback(callback: DialogCallback<Sentiment>) =
        apply { this.callback = callback }
}
