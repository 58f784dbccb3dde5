package com.valmefen.library.tourplan.repository.schedule

internal class AddAirLocalDataSource
