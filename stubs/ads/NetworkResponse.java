package ads;

/** Stand-in for ads SDK internal: a value type (NetworkResponse). */
public class NetworkResponse {
}
