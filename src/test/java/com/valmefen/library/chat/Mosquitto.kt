/*
 * Starts a mosquitto broker for one host and waits until it accepts connections. start writes a
 * per-host config with a TLS listener on the host's address and port, launches the process, and
 * polls the port. stop ends that process and waits for it to exit.
 */
package com.valmefen.library.chat

import com.valmefen.stub.StubServers
import java.io.File
import java.net.InetSocketAddress
import java.net.Socket

/** Debian's mosquitto with TLS on a host's own loopback address (config generated into the build folder). */
class Mosquitto(private val host: String, private val port: Int = 443) {
    /**
     * Null until start runs, so a stop call before start does nothing.
     */
    private var process: Process? = null

    fun start(): Mosquitto {
        val dir = File(StubServers.tlsDir()).absoluteFile
        val ip = StubServers.address(host)
        val conf = File(dir, "mosquitto-$host.conf")
        conf.writeText(
            """
            user root
            persistence false
            allow_anonymous true
            log_dest topic
            log_type notice
            listener $port $ip
            certfile $dir/stub-tls.crt
            keyfile $dir/stub-tls.key
            """.trimIndent() + "\n"
        )
        // Output and errors both go to the per-host log, which the failure message below reads
        // back.
        process = ProcessBuilder("mosquitto", "-c", conf.path).redirectErrorStream(true)
            .redirectOutput(File(dir, "mosquitto-$host.log")).start()
        // Polls for up to 10 s: each try has a 200 ms connect timeout, then a 50 ms sleep.
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            try {
                // Only a plain TCP connect is tried, so this proves the port is open, not that the
                // TLS handshake works.
                Socket().use { it.connect(InetSocketAddress(ip, port), 200) }
                return this
            } catch (e: Exception) {
                // Throws IllegalStateException with the broker's log when the process has died or
                // the deadline has passed.
                check(process!!.isAlive && System.currentTimeMillis() < end) { "mosquitto did not start: " + File(dir, "mosquitto-$host.log").readText() }
                Thread.sleep(50)
            }
        }
    }

    fun stop() {
        process?.destroy()
        process?.waitFor()
    }
}
