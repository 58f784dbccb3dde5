/*
 * Forwards memo add and delete requests and customer-opinion registration to an
 * AddMemoRemoteDataSource and returns its LiveData. Instances come from injection or from the
 * companion's lazily created shared instance.
 */
package com.valmefen.library.tourplan.repository.common

import androidx.lifecycle.LiveData
import com.valmefen.library.tourplan.TourPlanManager
import com.valmefen.library.tourplan.model.mioji.DetailSchedule
import com.valmefen.library.tourplan.model.mioji.RouteItem
import com.valmefen.library.tourplan.network.model.ObjectDataResponse
import javax.inject.Inject

class AddMemoRepository @Inject constructor(
    private val remoteDataSource: AddMemoRemoteDataSource
) {
    companion object {
        private var instance: AddMemoRepository? = null

        /**
         * Builds the shared instance from AddMemoRemoteDataSource.get() only when none is stored;
         * the non-null assertion holds because the line above just assigned it.
         */
        fun get(): AddMemoRepository {
            instance = instance ?: AddMemoRepository(AddMemoRemoteDataSource.get())
            return instance!!
        }

        /**
         * Replaces the stored instance; passing null makes the next get() build a fresh one.
         */
        fun setInstance(repository: AddMemoRepository?) {
            instance = repository
        }

        fun getInstance(): AddMemoRepository? {
            return instance
        }
    }

    /**
     * 메모 등록
     */
    fun requestAddMemo(item: RouteItem?, recommendItemPath: String?, newText: String): LiveData<ObjectDataResponse<DetailSchedule>> {
        // Generic types are erased at runtime, so this cast is unchecked and a wrong element type
        // would only fail where a value is read.
        @Suppress("UNCHECKED_CAST")
        return remoteDataSource.requestAddMemo(item, recommendItemPath, newText) as LiveData<ObjectDataResponse<DetailSchedule>>
    }

    /**
     * 메모 정보 삭제
     */
    fun requestDeleteMemo(item: RouteItem?, recommendItemPath: String?): LiveData<ObjectDataResponse<DetailSchedule>> {
        @Suppress("UNCHECKED_CAST")
        return remoteDataSource.requestDeleteMemo(item, recommendItemPath) as LiveData<ObjectDataResponse<DetailSchedule>>
    }

    /**
     * 일정에 대한 고객 의견 등록
     */
    fun registerCustomerOpinion(app: TourPlanManager.App, planSeq: Int, opinionText: String, memNo: String, memId: String): LiveData<Boolean> {
        return remoteDataSource.registerCustomerOpinion(app, planSeq, opinionText, memNo, memId)
    }
}
