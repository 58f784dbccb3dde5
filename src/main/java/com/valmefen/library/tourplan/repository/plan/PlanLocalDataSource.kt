/*
 * Empty placeholder type with no members or behaviour.
 */
package com.valmefen.library.tourplan.repository.plan

class PlanLocalDataSource
