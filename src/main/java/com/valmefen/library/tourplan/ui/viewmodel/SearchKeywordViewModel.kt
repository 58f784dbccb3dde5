package com.valmefen.library.tourplan.ui.viewmodel

import android.graphics.Typeface
import android.text.style.StyleSpan
import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.android.libraries.places.api.net.PlacesClient
import com.valmefen.library.extension.encodeEmoji
import com.valmefen.library.tourplan.model.livedata.TSLiveData
import com.valmefen.library.tourplan.model.search.SearchKeywordModel
import com.valmefen.library.tourplan.repository.search.SearchKeywordRepository
import com.valmefen.library.tourplan.ui.common.IOnSearchListener
import com.valmefen.library.tourplan.ui.viewext.getPlaceListWithSearchKeyword

import javax.inject.Inject

open class SearchKeywordViewModel @Inject constructor(repository: SearchKeywordRepository) : ViewModel(),
    IOnSearchListener {

    private val TAG = SearchKeywordViewModel::class.java.simpleName

    open var repository: SearchKeywordRepository = repository

    /**
     * 장소 검색을 할 수 있는 PlacesClient
     */
    var mPlacesClient: PlacesClient? = null

    /**
     * 검색된 결과 리스트
     */
    val searchList = MutableLiveData<List<SearchKeywordModel>>()

    /**
     * 현재 지도를 보여줄지 지도가 보여지는 뷰의 visible 여부
     */
    var isShowMap = MutableLiveData<Boolean>(false)

    /**
     * 검색 결과 목록을 보여줄지 visible 여부
     */
    var isShowList = MutableLiveData<Boolean>(false)

    /**
     * 검색결과 안내 메지시와 안내 메시지 영역을 표시할지 여부
     */
    var isShowEmpty = MutableLiveData<Boolean>(false)

    /**
     * 지도가 정상적으로 표시되어야 하는 구간임을 알려주는 블럭 메시지 표시 여부
     */
    var isShowBlock = MutableLiveData<Boolean>(false)

    /**
     * 검색창 입력시 검색 항목
     */
    var sKeyword = MutableLiveData<String>("")

    /**
     * 결과 목록 중 하나의 아이템 선택 결과 데이터
     */
    var itemClickEvent = TSLiveData<SearchKeywordModel>()

    /**
     * 사용자가 입력한 직접입력 String 데이터
     */
    var directInput = MutableLiveData<String>()

    private fun hideEmpty() {
        isShowEmpty.value = false
    }

    private fun reSetList() {
        isShowList.value = false
        isShowEmpty.value = false
        isShowBlock.value = false
        showMap(isShow = false)
    }

    /**
     * PlacesClient로 장소 또는 주소를 검색하는 메서드
     */
    private fun requestPlaceOrAddress(keyword: String?) {
        Log.d(TAG, "requestPlaceOrAddress keyword = $keyword, client null = ${mPlacesClient == null}")
        // A missing client or an empty keyword clears the selection by emitting an empty model,
        // resets every view flag and skips the search.
        if (mPlacesClient == null || keyword.isNullOrEmpty()) {
            onItemClick(SearchKeywordModel())
            reSetList()
            return
        }
        // The previous selection and views are cleared only when the keyword changed; repeating
        // the same keyword searches again but keeps them.
        if (keyword != sKeyword.value) {
            onItemClick(SearchKeywordModel())
            reSetList()
        }

        sKeyword.value = keyword

        val resultList = ArrayList<SearchKeywordModel>()
        getPlaceListWithSearchKeyword(mPlacesClient!!, keyword) { address ->
            if (keyword != sKeyword.value) return@getPlaceListWithSearchKeyword
            Log.d(TAG, "address = $address")
            address?.forEach {
                it?.also { item ->
                    val keywordModel = SearchKeywordModel(
                        id = item.placeId,
                        title = item.getPrimaryText(StyleSpan(Typeface.BOLD)).toString(),
                        desc = item.getSecondaryText(StyleSpan(Typeface.BOLD)).toString(),
                        fullText = item.getFullText(StyleSpan(Typeface.BOLD)).toString()
                    )
                    resultList.add(keywordModel)
                }
            }
            // Null predictions are skipped, so a response of only nulls counts as empty and hides
            // both the list and the map.
            if (resultList.isEmpty()) {
                showEmpty()
            } else {
                showList(true)
                hideEmpty()
                searchList.value = resultList
            }
        }
    }

    /**
     * 사용자가 직접 입력한 주소 또는 장소에 대한 처리 리스너
     */
    fun onInputDirect() {
        showList(false)
        hideEmpty()
        // Direct input shows the map together with the block message, since isUnValidCoordination
        // is true.
        showMap(true, true)
        // directInput receives the keyword after encodeEmoji, not the raw text.
        directInput.value = sKeyword.value.encodeEmoji()
    }

    /**
     * 검색결과 목록 중 하나를 선택했을때 이벤트 발생 처리 리스너
     */
    open fun onItemClick(item: SearchKeywordModel) {
        Log.d(TAG, "onItemClick item = $item")
        // Selecting an item also closes the result list.
        itemClickEvent.value = item
        showList(false)
    }

    override fun onSearch(keyword: String) {
        Log.d(TAG, "onSearch keyword = $keyword")
        requestPlaceOrAddress(keyword)
    }

    /**
     * 장소 검색에 사용할 PlacesClient 를 설정
     */
    open fun setPlaceClient(client: PlacesClient) {
        mPlacesClient = client
    }

    /**
     * 검색 결과 목록을 표시함
     */
    open fun showList(isShow: Boolean) {
        isShowList.value = isShow
        // Showing the list always hides the block message; hiding it leaves that flag unchanged.
        if (isShow) isShowBlock.value = false
    }

    /**
     * 검색 결과 안내 메시지를 표시함
     */
    open fun showEmpty() {
        isShowList.value = false
        isShowEmpty.value = true
        isShowBlock.value = false
        showMap(false)
    }

    /**
     * A null isShow hides the map; the block message shows only when isUnValidCoordination is
     * exactly true, so a null clears it.
     */
    fun showMap(isShow: Boolean? = null, isUnValidCoordination: Boolean? = null) {
        isShowMap.value = isShow ?: false
        isShowBlock.value = isUnValidCoordination == true
    }
}
