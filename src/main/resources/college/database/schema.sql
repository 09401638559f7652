CREATE TABLE IF NOT EXISTS student (
    id INT AUTO_INCREMENT PRIMARY KEY,
    name VARCHAR(255),
    bloodgroup VARCHAR(20),
    dob DATE,
    gender VARCHAR(10),
    phone VARCHAR(50),
    address VARCHAR(1000),
    semester VARCHAR(50),
    percentage DOUBLE PRECISION,
    aggregate DOUBLE PRECISION
);

CREATE TABLE IF NOT EXISTS tip (
    id INT AUTO_INCREMENT PRIMARY KEY,
    text VARCHAR(1000)
);

CREATE TABLE IF NOT EXISTS schedule (
    id INT AUTO_INCREMENT PRIMARY KEY,
    day_name VARCHAR(50),
    time_slot VARCHAR(50),
    subject VARCHAR(255)
);
