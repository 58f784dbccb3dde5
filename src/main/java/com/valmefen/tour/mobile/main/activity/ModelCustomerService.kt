/*
 * One list row: style picks the layout; title and number are nullable.
 */
package com.valmefen.tour.mobile.main.activity

class ModelCustomerService(val style: Int, val title: String?, val number: String?)
