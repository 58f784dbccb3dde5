/*
 * A plan-creation local data source with no members.
 */
package com.valmefen.library.tourplan.repository.plan

class CreatePlanLocalDataSource {

}
