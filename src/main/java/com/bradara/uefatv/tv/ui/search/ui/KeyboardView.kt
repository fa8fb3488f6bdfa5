/*
 * Provides an on-screen keyboard built from a button layout in which each button's tag names its
 * key. A click turns the tag into a Key, reports it to the event handler's click observer, and
 * then writes it into the current InputConnection. Text is only written after setInputConnection
 * has supplied a connection; with none set, clicks are still reported but nothing is typed. Focus
 * changes record the last focused key, so focus entering the keyboard from outside returns to that
 * key, and every change is reported to the focus observer.
 */
package com.bradara.uefatv.tv.ui.search.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.ExtractedTextRequest
import android.view.inputmethod.InputConnection
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.core.view.children
import com.bradara.uefatv.commonui.adapter.BindingListEventHandler
import com.bradara.uefatv.tv.R

class KeyboardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr), View.OnClickListener {

    private var inputConnection: InputConnection? = null

    /**
     * Tag of the last key that held focus while the keyboard had focus, starting at "A". focusKey
     * looks it up with findViewWithTag, so it must match a button tag in the inflated layout.
     */
    private var focusedKeyTag = INITIAL_KEY_FOCUSED_VALUE
    private var eventHandler: BindingListEventHandler<Key>? = null

    init {
        inflate(context, R.layout.layout_keyboard, this)
        // This runs after inflate because inflation is what adds the button tree as children;
        // walking earlier would find nothing to attach to.
        setClickListenerOnEachKey(this)
    }

    fun setEventHandler(eventHandler: BindingListEventHandler<Key>) {
        this.eventHandler = eventHandler
    }

    fun setInputConnection(inputConnection: InputConnection?) {
        this.inputConnection = inputConnection
    }

    /**
     * Recurses depth-first into nested ViewGroups, so buttons inside row containers are reached;
     * any other kind of view is skipped.
     */
    private fun setClickListenerOnEachKey(parent: ViewGroup) {
        for (i in 0 until parent.childCount) {
            when (val child = parent.getChildAt(i)) {
                is ViewGroup -> {
                    setClickListenerOnEachKey(child)
                }
                is AppCompatButton -> {
                    child.setOnClickListener(this@KeyboardView)
                }
            }
        }
    }

    /**
     * Only views whose tag is a String are handled. The event goes to the click observer before
     * the key is committed.
     */
    override fun onClick(v: View?) {
        val key = v?.tag
        if (key is String) {
            val assignedKey = assignKey(key)
            eventHandler?.clickObserver?.onNext(BindingListEventHandler.ClickEvent(
                view = v,
                item = assignedKey
            ))
            commitToInputConnection(assignedKey)
        }
    }

    /**
     * Clear comes first so the pasted text replaces the field's content. Each character then goes
     * through assignKey: "ab1" commits 'a', 'b' and '1', and a space character becomes a Symbol
     * that commits " ".
     */
    fun pasteText(text: String) {
        commitToInputConnection(Key.Clear)
        val length = text.length
        var i = 0
        while (i < length) {
            commitToInputConnection(assignKey(text[i].toString()))
            ++i
        }
    }

    /**
     * Does nothing while no connection is set. commitText with 1 places the cursor after the
     * inserted text, and Del removes one character before the cursor.
     */
    private fun commitToInputConnection(key: Key) {
        inputConnection?.let {
            when (key) {
                is Key.Digit -> it.commitText(key.value.toString(), 1)
                is Key.Letter -> it.commitText(key.value.toString(), 1)
                is Key.Symbol -> it.commitText(key.value.toString(), 1)
                is Key.Space -> it.commitText(" ", 1)
                is Key.Del -> it.deleteSurroundingText(1, 0)
                is Key.Clear -> {
                    // Both sides request the full text length, so the whole text is covered
                    // wherever the cursor sits. For "goal" with the cursor at 2, the before part
                    // is "go" and the after part is "al", and deleteSurroundingText(2, 2) empties
                    // the field.
                    val extractedText = it.getExtractedText(ExtractedTextRequest(), 0)
                    val textBeforeCursor = it.getTextBeforeCursor(extractedText.text.length, 0)
                    val textAfterCursor = it.getTextAfterCursor(extractedText.text.length, 0)
                    if (textBeforeCursor != null && textAfterCursor != null) {
                        it.deleteSurroundingText(textBeforeCursor.length, textAfterCursor.length)
                    }
                }
                is Key.NoKey -> {}
            }
        }
    }

    /**
     * "space", "del" and "clear" match in any letter case; otherwise only the first character
     * counts: "7" gives Digit('7'), "b" gives Letter('b'), "-" gives Symbol('-'). The tag must be
     * non-empty, because first() throws on an empty string.
     */
    private fun assignKey(keyTag: String): Key =
        when {
            keyTag.lowercase() == "space" -> Key.Space
            keyTag.lowercase() == "del" -> Key.Del
            keyTag.lowercase() == "clear" -> Key.Clear
            keyTag.first().isDigit() -> Key.Digit(keyTag.first())
            keyTag.first().isLetter() -> Key.Letter(keyTag.first())
            keyTag.first().isDefined() -> Key.Symbol(keyTag.first())
            else -> Key.NoKey
        }

    /**
     * The when in commitToInputConnection lists every subtype, so a new subtype has to be handled
     * there too.
     */
    sealed class Key {
        data class Letter(val value: Char) : Key()
        data class Digit(val value: Char) : Key()
        data class Symbol(val value: Char) : Key()
        object Space : Key()
        object Del : Key()
        object Clear : Key()
        object NoKey : Key()
    }

    /**
     * Moving between keys inside the keyboard records the new key's tag, while focus arriving from
     * outside is redirected to the remembered key. The reported position is the index of the
     * direct child that contains focus, which is -1 if it is not found.
     */
    override fun requestChildFocus(child: View?, focused: View?) {
        if (hasFocus()) {
            focused?.tag?.let { tag ->
                focusedKeyTag = tag as String
            }
        } else {
            focusKey(focusedKeyTag)
        }
        eventHandler?.focusObserver?.onNext(BindingListEventHandler.ItemData(
            item = assignKey(focusedKeyTag),
            position = children.indexOf(child)
        ))
        super.requestChildFocus(child, focused)
    }

    private fun focusKey(keyTag: String) {
        val view = findViewWithTag<AppCompatButton>(keyTag)
        view.requestFocus()
    }

    private companion object {
        const val INITIAL_KEY_FOCUSED_VALUE = "A"
    }
}
