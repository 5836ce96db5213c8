/*
 * Runs a search bar list item: changes to the bound text pass through a debounced subject and
 * reach the owner's single callback as SEARCH or CLEAR pairs, while opening and closing the bar
 * report CLICK and CANCEL. Panel visibility, focus and the keyboard are driven through the
 * attached view, so setSearchActive and the click listeners need a bound view.
 */
package com.calnetro.home.viewmodel.item

import android.content.Context
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import com.calnetro.home.R
import com.calnetro.home.databinding.AbstractSearchInputBinding
import io.galvafen.library.ui.view.ViewInterface
import io.galvafen.vmodel.BaseViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit

class SearchViewModel(private val callback: (Pair<SEARCH, String>) -> Unit) : BaseViewModel<ViewInterface<AbstractSearchInputBinding>>() {

    private var searchActive = false

    override fun getItemLayoutId(): Int = R.layout.item_search_title

    private val searchSubject = PublishSubject.create<String>()

    private val searchText = ObservableField<String>("")

    fun getCallback() = callback

    init {
        // Every change to the bound text is republished as a query, including the resets to "" by
        // reset, setSearchActive(false) and the clear button; ObservableField skips the notice
        // when the new value equals the old one.
        searchText.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(observable: Observable?, i: Int) {
                val text = searchText.get().toString()
                publishQuery(text)
            }
        })
        // Only the last text after a 200 ms pause passes: typing "a" then "ab" within that window
        // yields one SEARCH("ab"), and an empty text yields CLEAR instead of a search. The
        // callback runs on the main thread.
        searchSubject.debounce(200, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    if (it.isEmpty()) {
                        callback.invoke(createClearEvent())
                    } else {
                        callback.invoke(createSearchEvent(it))
                    }
                }
                .subscribe()
    }

    fun createCancelEvent(): Pair<SEARCH, String> = Pair(SEARCH.CANCEL, "")

    fun createClearEvent(): Pair<SEARCH, String> = Pair(SEARCH.CLEAR, "")

    fun createClickEvent(): Pair<SEARCH, String> = Pair(SEARCH.CLICK, "")

    fun createSearchEvent(text: String): Pair<SEARCH, String> = Pair(SEARCH.SEARCH, text)

    fun getSearchText(): ObservableField<String> {
        return searchText
    }

    override fun onViewAttached(view: View?) {
        // The search key only drops focus and hides the keyboard; the query has already gone out
        // through the text observer. Returning true marks every editor action as handled.
        getView().binding.edtSearch.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(textView: TextView?, actionId: Int, keyEvent: KeyEvent?): Boolean {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    getView().binding.edtSearch.clearFocus()
                    val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputMethodManager.hideSoftInputFromWindow(getView().binding.edtSearch.getWindowToken(), 0)
                }
                return true
            }
        })
    }

    /**
     * Switches panels and emits CLICK before making the field focusable, focusing it and raising
     * the keyboard on it.
     */
    fun createSearchClickListener(): View.OnClickListener {
        return View.OnClickListener {
            setSearchActive(true)
            view.binding.edtSearch.isFocusable = true
            view.binding.edtSearch.isFocusableInTouchMode = true
            view.binding.edtSearch.requestFocus()
            val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.showSoftInput(view.binding.edtSearch, 0)
        }
    }

    fun createCancelClickListener(): View.OnClickListener {
        return View.OnClickListener {
            setSearchActive(false)
            view.binding.edtSearch.clearFocus()
            val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(view.binding.edtSearch.getWindowToken(), 0)
        }
    }

    fun createClearClickListener(): View.OnClickListener = View.OnClickListener {
        searchText.set("")
    }

    fun isSearchActive(): Boolean {
        return searchActive
    }

    /**
     * setSearchActive(false) already empties the text, so the second set finds it empty and
     * publishes nothing more.
     */
    fun reset() {
        setSearchActive(false)
        searchText.set("")
    }

    fun publishQuery(text: String) {
        searchSubject.onNext(text)
    }

    /**
     * Turning off also empties the text, so CANCEL is sent at once and, if text was present, a
     * CLEAR follows about 200 ms later through the debounced stream.
     */
    fun setSearchActive(active: Boolean) {
        searchActive = active
        view.binding.leftPanel.visibility = if (active) View.VISIBLE else View.GONE
        view.binding.rightPanel.visibility = if (active) View.GONE else View.VISIBLE
        if (active) {
            callback.invoke(createClickEvent())
        } else {
            searchText.set("")
            callback.invoke(createCancelEvent())
        }
    }

}
