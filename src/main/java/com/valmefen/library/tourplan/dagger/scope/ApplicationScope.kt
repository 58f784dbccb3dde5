/*
 * Declares a javax.inject scope annotation whose runtime retention keeps it visible to reflection.
 */
package com.valmefen.library.tourplan.dagger.scope

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ApplicationScope
